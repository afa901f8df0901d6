/*
 * Schedules the shown plan for the single day in detail.activityCalDate. That day is used as both
 * range start and end, and only its weekday is allowed.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.view.View;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

class ScheduleTodayClickListener implements View.OnClickListener {
    final WorkoutDetail detail;

    ScheduleTodayClickListener(WorkoutDetail that) {
        detail = that;
    }

    @Override
    public void onClick(View view) {
        Set<Integer> weekdays = new HashSet<>(1);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(detail.activityCalDate);
        // With start and end equal, ScheduleWorkoutTask's loop visits only that one day, so at
        // most one workout day is instantiated.
        weekdays.add(cal.get(Calendar.DAY_OF_WEEK));
        ScheduleWorkoutTask task = new ScheduleWorkoutTask(detail, detail.activityCalDate, detail.activityCalDate, detail.planId, weekdays);
        task.execute();
    }
}
