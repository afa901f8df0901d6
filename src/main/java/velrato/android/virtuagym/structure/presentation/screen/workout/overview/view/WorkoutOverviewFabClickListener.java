/*
 * Click handler for the overview screen's floating action button; its debouncing base drops rapid
 * repeat taps, and each accepted click calls the fragment's onFabClicked, which resets the search.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkoutOverviewFabClickListener extends DebouncingOnClickListener {
    final WorkoutOverviewFragment fragment;
    final WorkoutOverviewFragment$$ViewInjector injector;

    WorkoutOverviewFabClickListener(WorkoutOverviewFragment$$ViewInjector workoutOverviewFragment$$ViewInjector, WorkoutOverviewFragment fragment) {
        this.injector = workoutOverviewFragment$$ViewInjector;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onFabClicked();
    }
}
