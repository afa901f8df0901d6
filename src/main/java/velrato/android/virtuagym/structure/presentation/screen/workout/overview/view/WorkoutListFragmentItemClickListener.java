/*
 * Sends a tapped workout from the list to the WorkoutListFragment's presenter, which decides how
 * to show it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

class WorkoutListFragmentItemClickListener implements WorkoutClickListener {
    final WorkoutListFragment fragment;

    WorkoutListFragmentItemClickListener(WorkoutListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWorkoutClicked(WorkoutOverviewItem workout) {
        // getPresenter() is called per click, so the fragment's current presenter receives it.
        this.fragment.getPresenter().showWorkout(workout);
    }
}
