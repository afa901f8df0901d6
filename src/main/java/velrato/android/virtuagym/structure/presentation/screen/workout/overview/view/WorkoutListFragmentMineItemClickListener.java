/*
 * Sends a tapped workout in WorkoutListFragmentMine's list to that fragment's presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

class WorkoutListFragmentMineItemClickListener implements WorkoutClickListener {
    final WorkoutListFragmentMine fragment;

    WorkoutListFragmentMineItemClickListener(WorkoutListFragmentMine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWorkoutClicked(WorkoutOverviewItem workout) {
        // Goes through getPresenter(), while the secondary listener reads the presenter field
        // directly.
        this.fragment.getPresenter().showWorkout(workout);
    }
}
