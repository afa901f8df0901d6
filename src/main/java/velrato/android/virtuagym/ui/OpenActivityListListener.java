/*
 * Click handler that opens ActivityList through the front page's listener, passing the start of
 * the current day as activitycaldate and a flag asking it to switch to the activity browser.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import mobidapt.android.common.util.DateHelper;

class OpenActivityListListener implements View.OnClickListener {
    final FrontPageFragmentsHolder frontPage;

    OpenActivityListListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putLong("activitycaldate", DateHelper.getStartOfDay(System.currentTimeMillis()));
        args.putBoolean("extra_switch_to_activity_browser", true);
        this.frontPage.listener.switchContent(ActivityList.class, args, true, false);
    }
}
