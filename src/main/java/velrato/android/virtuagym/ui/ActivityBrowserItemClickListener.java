/*
 * Turns a click on a browser row into an ActivityItemClickedEvent posted on the shared bus. The
 * event carries only the item's actionDefinitionId, so the response to the click lives with
 * whatever subscribes to that event.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.events.ActivityItemClickedEvent;

class ActivityBrowserItemClickListener implements View.OnClickListener {
    final ActivityBrowserAdapter adapter;
    private ActivityBrowserItem item;

    public ActivityBrowserItemClickListener(ActivityBrowserAdapter activityBrowserAdapter, ActivityBrowserItem item) {
        this.adapter = activityBrowserAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BusProvider.getInstance().post(new ActivityItemClickedEvent(item.actionDefinitionId));
    }
}
