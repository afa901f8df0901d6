/*
 * Fills the club list from the model's distinct plan selection, with a null filter on load and the
 * typed text on search. Rendering and subscriptions come from the base presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;

import java.util.List;

public class ClubWorkoutListPresenter extends WorkoutListPresenter<WorkoutListFragmentClub> {

    @Override
    protected List<WorkoutOverviewItem> getWorkouts() {
        return model.getGeneralWorkouts(null);
    }

    @Override
    protected List<WorkoutOverviewItem> searchWorkouts(String filter) {
        return model.getGeneralWorkouts(filter);
    }

}
