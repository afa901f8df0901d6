/*
 * Passes checkbox changes in the workout table to EditWorkout.onActivityCheckedChanged with the
 * item id, then updates the state of the workout_edit_checkbox tooltip.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

/**
 * Listener called when a checkbox in the workout table is checked/unchecked
 */
class EditWorkoutCheckedListener implements ActivityItemCheckListener {
    final EditWorkout workout;

    EditWorkoutCheckedListener(EditWorkout editWorkout) {
        this.workout = editWorkout;
    }

    @Override
    public void onItemChecked(CompoundButton buttonView, long id, boolean isChecked) {
        workout.onActivityCheckedChanged(buttonView, isChecked, id);
        // Runs only after the checked change has been handled.
        workout.tooltipManager.updateTooltipState("workout_edit_checkbox", false);
    }
}
