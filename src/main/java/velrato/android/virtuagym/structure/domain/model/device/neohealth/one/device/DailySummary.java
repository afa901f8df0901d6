/*
 * Holds one day of activity data: steps, calories, distance, active duration and morning and
 * afternoon sleep minutes. All fields are set in the constructor and never change afterwards. The
 * getters return the stored values, except that duration is converted to hours or seconds and the
 * stored date parts are turned into a Timestamp.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device;

import velrato.android.common.structure.data.Timestamp;

import java.util.Calendar;

public class DailySummary {

    private final byte daysAgo;
    private final int year;
    private final int month;
    private final int day;
    private final int totalSteps;
    private final int runningSteps;
    private final float calories;
    private final float distance;
    /**
     * Active duration in minutes, since getDurationHours divides it by 60 and getDurationSeconds
     * multiplies it by 60; for example, 90 gives 1.5 hours or 5400 seconds.
     */
    private final int duration;
    private final int sleepMinutesAM;
    private final int sleepMinutesPM;

    public DailySummary(byte daysAgo, int year, int month, int day, int totalSteps, int runningSteps, float calories, float distance, int duration, int sleepMinutesAM, int sleepMinutesPM) {
        this.daysAgo = daysAgo;
        this.year = year;
        this.month = month;
        this.day = day;
        this.totalSteps = totalSteps;
        this.runningSteps = runningSteps;
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.sleepMinutesAM = sleepMinutesAM;
        this.sleepMinutesPM = sleepMinutesPM;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public float getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public float getDurationHours() {
        return duration / 60.0F;
    }

    public int getDurationSeconds() {
        return duration * 60;
    }

    /**
     * Starts from the current moment, so the hour, minute and second come from now and only the
     * date fields are replaced.
     */
    public Timestamp getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The stored month goes straight into Calendar.MONTH, where 0 means January and no offset
        // is applied.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        return Timestamp.ofMillis(calendar.getTimeInMillis());
    }

    public int getSleepMinutesAM() {
        return sleepMinutesAM;
    }

    public int getSleepMinutesPM() {
        return sleepMinutesPM;
    }

    /**
     * Returns false for zero and for any negative count.
     */
    public boolean hasSteps() {
        return totalSteps > 0;
    }

    @Override
    public String toString() {
        // daysAgo is cast to int so it prints as a signed number rather than a char-like value.
        String s = " mDaysAgo:" + (int)daysAgo + " mYear:" + year + " mMonth:" + month + " mDay:" + day + " mTotalStep:" + totalSteps
                + " mRunningSteps:" + runningSteps + " mCalories:" + calories + " mDistance:" + distance + " mDuration:" + duration
                + " mSleepMinutesAM:" + sleepMinutesAM + " mSleepMinutesPM:" + sleepMinutesPM;
        return s;
    }
}
