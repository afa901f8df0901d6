/*
 * Click handler for the add button of WorkoutListFragmentMine; the DebouncingOnClickListener base
 * drops rapid repeat taps and passes the rest to doClick, which calls onAddButtonClicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkoutListFragmentMineAddClickListener extends DebouncingOnClickListener {
    final WorkoutListFragmentMine fragment;
    final WorkoutListFragmentMine$$ViewInjector injector;

    WorkoutListFragmentMineAddClickListener(WorkoutListFragmentMine$$ViewInjector workoutListFragmentMine$$ViewInjector, WorkoutListFragmentMine fragment) {
        this.injector = workoutListFragmentMine$$ViewInjector;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onAddButtonClicked();
    }
}
