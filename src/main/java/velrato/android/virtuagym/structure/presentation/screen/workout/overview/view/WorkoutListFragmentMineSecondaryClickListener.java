/*
 * Sends a tapped workout to WorkoutListFragmentMine's presenter field, which
 * WorkoutListFragmentMine_MembersInjector fills from a MineWorkoutListPresenter provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewItem;

class WorkoutListFragmentMineSecondaryClickListener implements WorkoutClickListener {
    final WorkoutListFragmentMine fragment;

    WorkoutListFragmentMineSecondaryClickListener(WorkoutListFragmentMine fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWorkoutClicked(WorkoutOverviewItem workout) {
        // The field is read at click time, so the presenter from the latest injection is used.
        this.fragment.presenter.showWorkout(workout);
    }
}
