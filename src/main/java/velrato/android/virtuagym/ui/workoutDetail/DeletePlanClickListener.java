/*
 * Dialog button handler that deletes the plan whose id is stored under "planid" in the given
 * values. When the deletion finishes, DeletePlanFinishedListener tells the WorkoutDetail.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.content.ContentValues;
import android.content.DialogInterface;

class DeletePlanClickListener implements DialogInterface.OnClickListener {
    final WorkoutDetail detail;
    final ContentValues values;

    DeletePlanClickListener(WorkoutDetail what, ContentValues where) {
        detail = what;
        values = where;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DeleteWorkoutTask task = new DeleteWorkoutTask();
        task.setListener(new DeletePlanFinishedListener(this));
        // The id comes from the values passed at construction, not from detail.planId, so this can
        // delete a plan other than the one on screen.
        task.execute(values.getAsLong("planid"));
    }
}
