package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

/**
 * Opens the day planner on the day of the tapped task row.
 */
class TaskClickListener implements View.OnClickListener {
    final LandingPage page;
    final long date;

    TaskClickListener(LandingPage landingPage, long date) {
        page = landingPage;
        this.date = date;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putLong("activitycaldate", date);
        page.listener.switchContent(ActivityList.class, args, true, false);
    }
}
