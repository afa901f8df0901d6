/*
 * Fills the general list from the model's plain plan selection, with a null filter on load and the
 * search text on search. Everything else comes from the base presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;

import java.util.List;

public class PlatformWorkoutListPresenter extends WorkoutListPresenter<WorkoutListFragmentPlatform> {

    @Override
    protected List<WorkoutOverviewItem> getWorkouts() {
        return model.getClubWorkouts(null);
    }

    @Override
    protected List<WorkoutOverviewItem> searchWorkouts(String filter) {
        return model.getClubWorkouts(filter);
    }

}
