/*
 * Marks each given activity instance done or not done off the UI thread, one database call per id.
 * Each call passes the notify flag, the sync type and the current profile weight.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;

import java.util.Iterator;
import java.util.Set;

class InstanceUpdateThread extends Thread {
  final ActivityList activityList;
  final Set ids;
  final boolean notify;
  final int syncType;
  InstanceUpdateThread(ActivityList activityList, Set ids, boolean notify, int syncType) {
    this.activityList = activityList;
    this.ids = ids;
    this.notify = notify;
    this.syncType = syncType;
  }

  @SuppressWarnings("ForLoopReplaceableByForEach")
  @Override public void run() {
    // The loop's update clause does the work and the body is empty. Each element is cast to Long.
    for (Iterator idIt = ids.iterator(); idIt.hasNext(); Virtuagym.database.markSingleActivityInstanceDoneNotDone(
        ((Long)idIt.next()).longValue(), notify, new ProfileSettings().getWeight(), syncType))
    {}
  }
}
