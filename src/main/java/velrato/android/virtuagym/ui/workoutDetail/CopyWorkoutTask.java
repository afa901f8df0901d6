/*
 * Copies a plan in the background under a new custom plan id and returns that id as the task's
 * result. The copy's name is the current plan name with a count prefix added in front.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.os.AsyncTask;

import velrato.android.virtuagym.Virtuagym;

class CopyWorkoutTask extends AsyncTask<Long, Void, Long> {
    final WorkoutDetail detail;

    CopyWorkoutTask(WorkoutDetail that) {
        detail = that;
    }

    @Override
    protected Long doInBackground(Long... params) {
        return insertCopy(params);
    }

    protected Long insertCopy(Long... params) {
        long newPlanId = Virtuagym.database.nextCustomPlanId();
        Long planid = params[0];
        // The prefix is one more than the count the database reports for plans named planName.
        // With two such plans, the copy is named "(3) " followed by the name.
        String duplicateText = "("
                + (Virtuagym.database.countPlansByName(detail.planName) + 1) +
                ") "
                + detail.planName;
        Virtuagym.database.copyPlan(planid, newPlanId, duplicateText);
        return newPlanId;
    }
}
