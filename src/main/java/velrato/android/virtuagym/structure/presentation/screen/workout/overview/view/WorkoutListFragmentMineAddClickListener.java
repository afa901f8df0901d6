package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced add-button tap in WorkoutListFragmentMine; taps in quick succession are dropped.
 */
class WorkoutListFragmentMineAddClickListener extends DebouncingOnClickListener {
    final WorkoutListFragmentMine fragment;
    final WorkoutListFragmentMine$$ViewInjector injector;

    WorkoutListFragmentMineAddClickListener(WorkoutListFragmentMine$$ViewInjector workoutListFragmentMine$$ViewInjector, WorkoutListFragmentMine fragment2) {
        this.injector = workoutListFragmentMine$$ViewInjector;
        this.fragment = fragment2;
    }

    public void doClick(View view) {
        this.fragment.onAddButtonClicked();
    }
}
