/*
 * Builds the preset date ranges for the statistics screen, each with a localized name and
 * description taken from the injected Context. The reference moment is captured once at
 * construction, so every range from one instance is measured back from that same time. allTime
 * starts at the epoch, which ProgressStatistics treats as its all-time marker.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import android.content.Context;

import velrato.android.common.PeriodIds;
import velrato.android.common.StringResourceIds;
import velrato.android.common.structure.data.Timestamp;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateRangeProvider {

    /**
     * The members injector sets this after the constructor runs, so the range methods need
     * injection to have happened first.
     */
    Context context;

    private final Calendar now;

    public DateRangeProvider() {
        now = Calendar.getInstance();
    }

    public DateRange allTime() {
        return new DateRange(context.getString(StringResourceIds.all), new Timestamp(0L, TimeUnit.MILLISECONDS), context.getString(StringResourceIds.since_the_beginning));
    }

    public DateRange lastMonth() {
        return new DateRange(context.getResources().getQuantityString(PeriodIds.month, 1, 1), createRange(Calendar.MONTH, -1), context.getResources().getQuantityString(PeriodIds.over_the_last_month, 1, 1));
    }

    public DateRange lastThreeMonths() {
        return new DateRange(context.getResources().getQuantityString(PeriodIds.month, 3, 3), createRange(Calendar.MONTH, -3), context.getResources().getQuantityString(PeriodIds.over_the_last_month, 3, 3));
    }

    public DateRange lastYear() {
        return new DateRange(context.getResources().getQuantityString(PeriodIds.year, 1, 1), createRange(Calendar.YEAR, -1), context.getResources().getQuantityString(PeriodIds.over_the_last_year, 1, 1));
    }

    private Timestamp createRange(int field, int amount) {
        Calendar range = Calendar.getInstance();
        // Copies now into a fresh Calendar so that add leaves the shared reference time alone.
        // Calendar clamps the day, so 31 March minus one month gives the last day of February.
        range.setTime(now.getTime());
        range.add(field, amount);

        return new Timestamp(range.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }
}
