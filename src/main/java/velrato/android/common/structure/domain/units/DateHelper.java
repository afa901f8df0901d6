/*
 * Calendar-based day checks and day-boundary adjustments on Timestamp values. Each helper builds a
 * fresh Calendar from the timestamp's milliseconds, using the default time zone and locale. Day
 * comparisons match both day-of-year and year.
 */
package velrato.android.common.structure.domain.units;

import velrato.android.common.structure.data.Timestamp;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateHelper {

    public int getDayOfYear(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.DAY_OF_YEAR);
    }

    public int getYear(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.YEAR);
    }

    public boolean isInCurrentYear(Timestamp time) {
        // The current year comes from the default calendar, so the result depends on the device
        // time zone.
        return Calendar.getInstance().get(Calendar.YEAR) == getYear(time);
    }

    public boolean isToday(Timestamp time) {
        Timestamp today = Timestamp.now();
        // Day-of-year alone is not enough: day 45 of one year equals day 45 of any other. The year
        // must match too.
        boolean isSameDay = getDayOfYear(today) == getDayOfYear(time);
        boolean isSameYear = getYear(today) == getYear(time);

        return isSameDay && isSameYear;
    }

    public boolean isYesterday(Timestamp time) {
        Calendar c = Calendar.getInstance();
        // Subtracting a day rolls the year back when needed, so on the first day of a year,
        // yesterday is the last day of the previous year.
        c.add(Calendar.DAY_OF_YEAR, -1);
        Timestamp yesterday = new Timestamp(c.getTimeInMillis(), TimeUnit.MILLISECONDS);

        boolean isSameDay = getDayOfYear(yesterday) == getDayOfYear(time);
        boolean isSameYear = getYear(yesterday) == getYear(time);

        return isSameDay && isSameYear;
    }

    private Calendar getCalendar(Timestamp time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time.getMillis());
        return calendar;
    }

    /**
     * @return The value of {@param timestamp} at 00:00:00.000 (start of day).
     */
    public Timestamp getStartOfDay(Timestamp timestamp) {
        return withTime(timestamp, 0, 0, 0, 0);
    }

    /**
     * @return The value of {@param timestamp} at 23:59:59.000 (end of day).
     */
    public Timestamp getEndOfDay(Timestamp timestamp) {
        // The last 999 ms of the day fall after this value.
        return withTime(timestamp, 23, 59, 59, 0);
    }

    private Timestamp withTime(Timestamp timestamp, int hourOfDay, int minuteOfHour,
                               int secondOfMinute, int millisOfSecond) {

        Calendar calendar = getCalendar(timestamp);
        // Only the time fields change; the calendar date stays the same, and HOUR_OF_DAY uses the
        // 24-hour clock.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        calendar.set(Calendar.SECOND, secondOfMinute);
        calendar.set(Calendar.MILLISECOND, millisOfSecond);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }
}
