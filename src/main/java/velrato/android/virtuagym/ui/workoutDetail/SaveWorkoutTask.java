/*
 * Saves the shown plan as a new custom plan in the background. The plan is copied to a new id, and
 * the original is deleted when it was already editable. The detail screen then receives the new id
 * on the main thread.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.os.AsyncTask;

import velrato.android.virtuagym.Virtuagym;

class SaveWorkoutTask extends AsyncTask<Long, Void, Long> {
    final WorkoutDetail detail;

    SaveWorkoutTask(WorkoutDetail that) {
        detail = that;
    }

    @Override
    protected Long doInBackground(Long... params) {
        return saveWorkout(params);
    }

    protected Long saveWorkout(Long... params) {
        long newPlanId = Virtuagym.database.nextCustomPlanId();
        Long planid = params[0];
        Virtuagym.database.copyPlan(planid, newPlanId, null);
        // The copy is made first, so the original rows still exist while they are copied.
        if (detail.isEditable) {
            Virtuagym.database.deletePlan(planid);
        }
        // Updating detail.planId here means later actions such as scheduling or deleting act on
        // the copy.
        detail.planId = newPlanId;
        return newPlanId;
    }

    @Override
    protected void onPostExecute(Long aLong) {
        onSaved(aLong);
    }

    protected void onSaved(Long aLong) {
        detail.onWorkoutSaved(aLong);
    }
}
