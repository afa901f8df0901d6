/*
 * On click, reads the day shown on the list's current pager page, stores it in milliseconds under
 * "activitycaldate", and asks the list's listener to switch content to ActivityBrowser with those
 * extras.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

class ActivityCalendarClickListener implements View.OnClickListener {
    final ActivityList activityList;

    ActivityCalendarClickListener(ActivityList activityList) {
        this.activityList = activityList;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putLong("activitycaldate", this.activityList.pagerAdapter.getCurrentDate().time.toMillis(true));
        this.activityList.listener.switchContent(ActivityBrowser.class, extras, true, false);
    }
}
