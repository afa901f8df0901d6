/*
 * Turns a picked date into a move: each date set starts an EditInstancesTask that moves the stored
 * instance ids to that time.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.ui.widgets.DateSetListener;

import java.util.Set;

class InstanceSelectListener implements DateSetListener {
  final ActivityList activityList;
  final Set ids;
  InstanceSelectListener(ActivityList activityList, Set ids) {
    this.activityList = activityList;
    this.ids = ids;
  }

  @Override
  public void onDateSet(long time) {
    new EditInstancesTask(activityList).setMoveTarget(time).execute(new Set[] {
      ids
    });
  }
}
