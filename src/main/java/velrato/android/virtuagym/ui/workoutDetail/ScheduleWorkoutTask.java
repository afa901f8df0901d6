/*
 * Lays a plan's workout days onto the calendar between two dates in the background, showing
 * progress on the detail screen before and hiding it after. Each day whose weekday is the next
 * expected entry of the chosen weekdays gets the plan's next workout day, and both sequences
 * cycle. The weekdays are ordered from the app's first day of the week. Afterwards the screen
 * switches to the calendar at the first scheduled date. It switches to the activity list instead
 * when the plan has one workout per week and that date is today.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.ui.ActivityCalendar;
import velrato.android.virtuagym.ui.ActivityList;
import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ScheduleWorkoutTask extends AsyncTask<Void, Void, Void> {
    final WorkoutDetail detail;
    private long startMillis;
    private long endMillis;
    // Plan ID of the workout to schedule
    private long planId;
    /**
     * Calendar.DAY_OF_WEEK values, copied from the caller's set so later changes to that set have
     * no effect here.
     */
    private final Set<Integer> weekdays = new HashSet<>(7);
    /**
     * Time of the first instantiated day. A value of 0 means none yet, and onScheduled then
     * replaces it with the current time.
     */
    private long firstTime = 0;
    /**
     * Number of workout days in the plan. A value of 0 stops the loop before anything is
     * scheduled.
     */
    private int workoutsPerWeek = 0;

    ScheduleWorkoutTask(WorkoutDetail that, long start, long end, long plan, Set<Integer> ints) {
        detail = that;
        startMillis = start;
        endMillis = end;
        planId = plan;
        this.weekdays.addAll(ints);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before the background work starts; onScheduled dismisses the
        // progress again.
        detail.showProgress();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return scheduleWorkouts(params);
    }

    protected Void scheduleWorkouts(Void... params) {
        Calendar currentDay = Calendar.getInstance();
        currentDay.setTimeInMillis(startMillis);
        Calendar lastDay = Calendar.getInstance();
        lastDay.setTimeInMillis(endMillis);

        List<Integer> selectedWeekDays = new ArrayList<>(7);
        // Make sure selectedWeekDays is sorted according to the app's week starting at a given day
        int firstAppWeekDay = Api.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // Maps position i to a DAY_OF_WEEK value starting at firstAppWeekDay. With
            // firstAppWeekDay 2, i = 0..6 gives 2, 3, 4, 5, 6, 7, 1.
            int day = ((i + firstAppWeekDay - 1) % 7) + 1;
            if (weekdays.contains(day)) {
                selectedWeekDays.add(day);
            }
        }

        workoutsPerWeek = Virtuagym.database.countPlanDays(planId);

        if (workoutsPerWeek == 0) {
            firstTime = System.currentTimeMillis();
        }


        int currentDayOfWeek;
        int workoutDayNumber = 0;
        int weekDayIndex = 0;
        firstTime = 0;
        // Walks day by day from start to end inclusive. The weekday index advances only on a
        // match, so days are matched in the sorted order. For example, with Monday and Wednesday
        // chosen and a Tuesday start, that Wednesday is passed over and scheduling begins the next
        // Monday.
        while (!currentDay.after(lastDay) && workoutsPerWeek != 0 && selectedWeekDays.size() > 0) {
            Integer weekDay = selectedWeekDays.get(weekDayIndex);
            currentDayOfWeek = currentDay.get(Calendar.DAY_OF_WEEK);
            if (currentDayOfWeek == weekDay) {
                CharSequence dayOfWeek = DateUtils.getDayOfWeekString(weekDay, DateUtils.LENGTH_MEDIUM);

                Logger.debug("WorkoutDetail", "scheduleWorkout: " + currentDay.getTime() + ", workoutday=" + workoutDayNumber + ", weekday=" + dayOfWeek);

                long time = currentDay.getTimeInMillis();
                // Days before the start of today are stored as already completed.
                boolean completed = time < DateHelper.getStartOfDay(System.currentTimeMillis());
                Virtuagym.database.instantiatePlanDay(planId, workoutDayNumber, time, completed, new ProfileSettings().getWeight());
                if (firstTime == 0) {
                    firstTime = time;
                }
                // Both counters wrap. With three weekdays and a plan of two workout days, weekdays
                // go 0, 1, 2, 0 while workout days go 0, 1, 0, 1. This relies on every weekday
                // lying in 1..7, so that weekdays and selectedWeekDays have the same size.
                weekDayIndex = ++weekDayIndex % weekdays.size();
                workoutDayNumber = ++workoutDayNumber % workoutsPerWeek;
            }
            // Adding to DAY_OF_YEAR rolls over month and year ends.
            currentDay.add(Calendar.DAY_OF_YEAR, 1);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onScheduled(aVoid);
    }

    protected void onScheduled(Void aVoid) {
        detail.dismissProgress();
        // Show the first scheduled workout
        Bundle activityCalendarExtras = new Bundle();
        // When nothing was scheduled, the calendar opens at the current time.
        if (firstTime == 0) {
            firstTime = Calendar.getInstance().getTimeInMillis();
        }
        activityCalendarExtras.putLong("activitycaldate", firstTime);

        // A plan with one workout per week whose first date is today opens the activity list,
        // scrolled to the bottom, instead of the calendar.
        if (workoutsPerWeek == 1 && DateHelper.getDayNumber(firstTime) == DateHelper.getDayNumber(System.currentTimeMillis())) {
            activityCalendarExtras.putBoolean("extra_scroll_to_bottom", true);
            detail.listener.switchContent(ActivityList.class, activityCalendarExtras, false, true);
        } else {
            detail.listener.switchContent(ActivityCalendar.class, activityCalendarExtras, false, true);
        }
    }

}
