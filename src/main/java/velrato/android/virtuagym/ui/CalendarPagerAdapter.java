/*
 * Supplies month pages to the DatePagerAdapter base, which keeps the current CalendarMonth and
 * asks for neighbours through getPreviousItem and getNextItem. createPage inflates an empty grid.
 * bindPage fills that grid for a month and then asks the ActivityCalendar to load the month. Page
 * titles and restoreDate both use CalendarMonth's yyyy-MM string, so a saved title turns back into
 * the same month. A tap on a day sends that day's start time to the calendar's listener.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.Calendar;

import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;
import mobidapt.android.view.DatePagerAdapter;

/**
 * Month-by-month pager of the activity calendar. A page is the calendar_month grid: a header row
 * and six weeks of seven days, starting on Monday. Binding a page fills in the day numbers and
 * starts the loader of its icons.
 */
class CalendarPagerAdapter extends DatePagerAdapter<CalendarMonth> {
    final ActivityCalendar activityCalendar;
    private final LayoutInflater inflater;

    /**
     * initial becomes the base adapter's current date.
     */
    CalendarPagerAdapter(ActivityCalendar activityCalendar, Context context, CalendarMonth initial) {
        super(initial);
        this.activityCalendar = activityCalendar;
        this.inflater = LayoutInflater.from(context);
    }

    CalendarMonth getCurrentMonth() {
        return getCurrentDate();
    }

    CalendarMonth getPreviousMonth() {
        return getCurrentDate().previousMonth();
    }

    CalendarMonth getNextMonth() {
        return getCurrentDate().nextMonth();
    }

    @Override
    public CalendarMonth getPreviousItem() {
        return getPreviousMonth();
    }

    @Override
    public CalendarMonth getNextItem() {
        return getNextMonth();
    }

    // the page position (also the loader id) showing the month, or -1
    int getPositionOf(CalendarMonth month) {
        // Slots that have no page view are skipped before their date is compared; a match uses
        // CalendarMonth.equals, so any instance with the same year and month is found.
        for (int position = 0; position < PAGE_COUNT; position++) {
            if (getPageView(position) != null && getPageDate(position).equals(month)) {
                return position;
            }
        }
        return -1;
    }

    ViewGroup getMonthView(int position) {
        return getPageView(position);
    }

    @Override
    public ViewGroup createPage(CalendarMonth month) {
        Logger.log("ActivityCalendar", "createPage: " + month);
        // Inflated with a null parent, so the root's layout params take effect only when the pager
        // adds the page.
        return (ViewGroup) inflater.inflate(R.layout.calendar_month, null);
    }

    @Override
    public void bindPage(CalendarMonth month, ViewGroup page) {
        Logger.log("ActivityCalendar", "bindPage: " + month);

        // first Monday on or before the first of the month
        Calendar day = Calendar.getInstance();
        // clear resets the time fields, so after set the date is midnight on day 1 of the month.
        day.clear();
        day.set(month.year, month.month, 1);
        // DAY_OF_WEEK is 1 for Sunday and 2 for Monday, so (dow + 5) % 7 counts the days back to
        // Monday. Example: the 1st is a Wednesday (4), (4 + 5) % 7 = 2, and the grid starts two
        // days earlier; if the 1st is a Sunday (1), it goes back 6.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));

        for (int weekIndex = 0; weekIndex < 6; weekIndex++) {
            // Child 0 is the header row, so weeks start at child 1; 42 cells cover any month,
            // since at most 6 leading days plus 31 days is 37.
            ViewGroup week = (ViewGroup) page.getChildAt(weekIndex + 1);
            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                View dayView = week.getChildAt(dayIndex);
                // The day start is both the date view's tag and the value the click listener
                // sends.
                long date = DateHelper.getStartOfDay(day.getTimeInMillis());
                DayViewHolder holder = activityCalendar.getDayViewHolder(dayView);
                holder.dateView.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                holder.dateView.setTag(date);
                // days of the neighbouring months are dimmed
                holder.dateView.setEnabled(day.get(Calendar.MONTH) == month.month);
                // Drops icons left from the month that this recycled page showed before.
                holder.clear();
                dayView.setOnClickListener(new DayClickListener(activityCalendar, date));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        // Called after every cell has its date tag and cleared icons.
        activityCalendar.loadMonth(month);
    }

    @Override
    public String getPageTitle(CalendarMonth month) {
        return month.toString();
    }

    @Override
    public CalendarMonth restoreDate(String dateString) {
        // "yyyy-MM" as written by CalendarMonth.toString
        String[] parts = dateString.split("-");
        // Turns the 1-12 month of the string back into 0-11. A string without '-' throws on
        // parts[1].
        return new CalendarMonth(activityCalendar, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1);
    }

    /**
     * Opens the day planner on the tapped day.
     */
    static class DayClickListener implements View.OnClickListener {
        final ActivityCalendar activityCalendar;
        final long date;

        DayClickListener(ActivityCalendar activityCalendar, long date) {
            this.activityCalendar = activityCalendar;
            this.date = date;
        }

        @Override
        public void onClick(View v) {
            Bundle args = new Bundle();
            // "activitycaldate" carries the start of the tapped day in milliseconds.
            args.putLong("activitycaldate", date);
            activityCalendar.listener.switchContent(ActivityList.class, args, true, false);
        }
    }
}
