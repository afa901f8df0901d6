/*
 * Drives the user's own workout list through personalModel instead of the base model, redirecting
 * loading, searching and getModel to it. createNewWorkout chooses between a dialog and the editor.
 * The empty state gets its own text when the user has no plans at all.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.PersonalWorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

import java.util.List;

/**
 * getModel is overridden to return personalModel, so the pro checks in showWorkout go through the
 * personal model.
 */
public class MineWorkoutListPresenter extends WorkoutListPresenter<WorkoutListFragmentMine> {

    PersonalWorkoutListModel personalModel;

    @Override
    protected List<WorkoutOverviewItem> getWorkouts() {
        return personalModel.getPersonalWorkouts();
    }

    @Override
    protected List<WorkoutOverviewItem> searchWorkouts(String filter) {
        return personalModel.searchPersonalWorkouts(filter);
    }

    @Override
    protected WorkoutListModel getModel() {
        return personalModel;
    }

    public void createNewWorkout() {
        // Example: a non-pro user with one plan sees the dialog. A pro user, or a non-pro user
        // with no plans, goes straight to the editor.
        if (personalModel.hasOnlyPersonalWorkouts()) {
            getView().showOnlyOneNonProDialog();
        } else {
            getView().openEditWorkout();
        }
    }

    @Override
    protected void showEmptyState() {
        // With no plans at all, a dedicated message is set; otherwise the base no-results text is
        // used.
        if (personalModel.hasPersonalWorkouts()) {
            super.showEmptyState();
        } else {
            getView().setNoContentText(R.string.workout_no_personal_workouts);
        }
    }
}
