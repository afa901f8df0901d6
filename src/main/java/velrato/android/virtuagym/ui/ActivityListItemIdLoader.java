/*
 * Thread that rebuilds the activity list's selection. It clears selectedIds and, when allChecked
 * is set, adds the id of every row in the ListView on pager page 1. It then asks the list to
 * update page 1.
 */
package velrato.android.virtuagym.ui;

import android.widget.ListAdapter;
import android.widget.ListView;
import mobidapt.android.common.util.Logger;

class ActivityListItemIdLoader extends Thread {
    final ActivityList activityList;

    ActivityListItemIdLoader(ActivityList activityList) {
        this.activityList = activityList;
    }

    @Override
    public void run() {
        // Clearing first means that when allChecked is false the selection ends up empty.
        this.activityList.selectedIds.clear();
        ListAdapter adapter = ((ListView) this.activityList.pagerAdapter.getPageView(1).findViewById(android.R.id.list)).getAdapter();
        if (this.activityList.allChecked) {
            for (int i = 0; i < adapter.getCount(); i++) {
                long itemId = adapter.getItemId(i);
                Logger.log("ActivityList", "run: i=" + i + ", id=" + itemId);
                this.activityList.selectedIds.add(Long.valueOf(itemId));
            }
        }
        this.activityList.updateList(1);
    }
}
