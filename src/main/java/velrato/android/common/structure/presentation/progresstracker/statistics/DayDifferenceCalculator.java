/*
 * Counts whole calendar days between two timestamps in the default time zone by truncating both to
 * local midnight and dividing their difference. Each call builds fresh Calendar instances, so the
 * Timestamp inputs are only read.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import velrato.android.common.structure.data.Timestamp;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DayDifferenceCalculator {

    public int daysBetween(Timestamp firstDate, Timestamp lastDate) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(firstDate.getMillis());

        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(lastDate.getMillis());

        return calculateDaysBetween(from, to);
    }

    private int calculateDaysBetween(Calendar from, Calendar to) {
        from = truncateToDay(from);
        to = truncateToDay(to);

        // Adding each date's zone and DST offsets cancels a daylight-saving shift between the two
        // dates. Without this, a span across a spring-forward change would be 23 hours short of a
        // full day and would truncate to one day less.
        long fromMs = from.getTimeInMillis() + from.get(Calendar.ZONE_OFFSET) + from.get(Calendar.DST_OFFSET);
        long toMs = to.getTimeInMillis() + to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET);
        long difference = toMs - fromMs;

        return (int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
    }

    private Calendar truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
