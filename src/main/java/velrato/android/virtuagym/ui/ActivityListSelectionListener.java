/*
 * When a date is picked, runs an EditInstancesTask for the activity list with that time as copy
 * target, over the selectedIds set held by reference.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.ui.widgets.DateSetListener;

import java.util.Set;

class ActivityListSelectionListener implements DateSetListener {
    final ActivityList activityList;
    final Set selectedIds;

    ActivityListSelectionListener(ActivityList activityList, Set selectedIds) {
        this.activityList = activityList;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onDateSet(long time) {
        new EditInstancesTask(this.activityList).setCopyTarget(time).execute(this.selectedIds);
    }
}
