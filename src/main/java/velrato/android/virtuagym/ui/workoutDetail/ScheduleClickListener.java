/*
 * Dialog confirm handler that schedules the shown plan using the date range and weekdays chosen in
 * the PlanWorkoutDialogFragment.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.content.DialogInterface;

import velrato.android.virtuagym.ui.PlanWorkoutDialogFragment;

class ScheduleClickListener implements DialogInterface.OnClickListener {
    final WorkoutDetail detail;
    final PlanWorkoutDialogFragment item;

    ScheduleClickListener(WorkoutDetail that, PlanWorkoutDialogFragment what) {
        detail = that;
        item = what;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Following the constructor's order, endDate becomes the range start and workoutEndDate
        // the range end.
        new ScheduleWorkoutTask(detail, item.endDate, item.workoutEndDate, detail.planId, item.selectedDays).execute();
    }
}
