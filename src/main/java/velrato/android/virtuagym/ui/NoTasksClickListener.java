/*
 * Click handler on the landing page that opens ActivityList for today through the page's listener.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import mobidapt.android.common.util.DateHelper;

/**
 * "Nothing planned yet": opens today's planner in browser mode to plan an exercise.
 */
class NoTasksClickListener implements View.OnClickListener {
    /**
     * Its listener must be set before the tap.
     */
    final LandingPage page;

    NoTasksClickListener(LandingPage landingPage) {
        page = landingPage;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // Start of the current day as the calendar date, taken from the device clock when the tap
        // happens.
        args.putLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
        // Passed as true, next to the date.
        args.putBoolean("extra_switch_to_activity_browser", true);
        page.listener.switchContent(ActivityList.class, args, true, false);
    }
}
