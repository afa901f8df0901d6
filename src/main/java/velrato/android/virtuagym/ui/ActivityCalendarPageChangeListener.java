package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentActivity;

import mobidapt.android.view.PageChangeListener;

/**
 * Retitles the activity calendar when another month becomes current.
 */
class ActivityCalendarPageChangeListener implements PageChangeListener {
    final ActivityCalendar activityCalendar;

    ActivityCalendarPageChangeListener(ActivityCalendar activityCalendar) {
        this.activityCalendar = activityCalendar;
    }

    @Override
    public void onPageScrolled(Object page, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(Object page) {
        activityCalendar.showMonth((CalendarMonth) page);
        // the current-month action shows only away from the current month
        FragmentActivity activity = activityCalendar.getActivity();
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
