package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.text.format.Time;

/**
 * A month of the activity calendar: year and month as in android.text.format.Time (month 0-11).
 */
class CalendarMonth {
    final ActivityCalendar calendar;
    final int year;
    final int month;

    // the current month
    CalendarMonth(ActivityCalendar calendar) {
        this.calendar = calendar;
        Time today = new Time();
        today.setToNow();
        this.year = today.year;
        this.month = today.month;
    }

    // the month written by writeToBundle
    CalendarMonth(ActivityCalendar calendar, Bundle args) {
        this(calendar, args.getInt("year"), args.getInt("month"));
    }

    CalendarMonth(ActivityCalendar calendar, int year, int month) {
        this.calendar = calendar;
        // months outside 0-11 roll over into the previous or next year
        int months = year * 12 + month;
        this.year = months / 12;
        this.month = months % 12;
    }

    CalendarMonth previousMonth() {
        return new CalendarMonth(calendar, year, month - 1);
    }

    CalendarMonth nextMonth() {
        return new CalendarMonth(calendar, year, month + 1);
    }

    Bundle writeToBundle(Bundle bundle) {
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        return bundle;
    }

    @Override
    public String toString() {
        // "yyyy-MM", read back by CalendarPagerAdapter.restoreDate
        return String.format("%04d-%02d", year, month + 1);
    }

    @Override
    public int hashCode() {
        return year * 12 + month;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarMonth && ((CalendarMonth) o).year == year && ((CalendarMonth) o).month == month;
    }
}
