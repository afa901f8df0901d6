/*
 * Debounced click handler for the floating action button that calls EditWorkout.onFabClicked, so
 * rapid repeat taps are dropped by the base class.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditWorkoutFabClickListener extends DebouncingOnClickListener {
    final EditWorkout$$ViewInjector injector;
    final EditWorkout workout;

    EditWorkoutFabClickListener(EditWorkout$$ViewInjector editWorkout, EditWorkout view) {
        this.injector = editWorkout;
        this.workout = view;
    }

    @Override
    public void doClick(View view) {
        workout.onFabClicked();
    }
}
