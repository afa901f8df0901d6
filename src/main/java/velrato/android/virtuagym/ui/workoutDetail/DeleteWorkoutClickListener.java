/*
 * Dialog button handler that deletes the plan WorkoutDetail is showing in the background and then
 * returns to the main screen through NavigateToMainListener.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.content.DialogInterface;

class DeleteWorkoutClickListener implements DialogInterface.OnClickListener {
    final WorkoutDetail detail;

    DeleteWorkoutClickListener(WorkoutDetail what) {
        detail = what;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DeleteWorkoutTask task = new DeleteWorkoutTask();
        task.setListener(new NavigateToMainListener(this));
        // Reads detail.planId at click time, so it deletes whatever plan the screen holds at that
        // moment.
        task.execute(detail.planId);
    }
}
