package velrato.android.virtuagym.ui;

import android.view.LayoutInflater;

import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class SyncRefreshListener extends SyncTypeSubscriber {
  final ActivityList activityList;
  SyncRefreshListener(ActivityList activityList) {
    this.activityList = activityList;
  }

  @Override public void onSync() {
    // Upon sync, we need to reload all list views to refresh the data
    if (activityList.pagerAdapter != null) {
      // Page 1 is the visible day and is reloaded first. Pages 0 and 2 are its neighbours.
      activityList.updateList(1);
      activityList.updateList(0);
      activityList.updateList(2);
      activityList.setupFab(LayoutInflater.from(activityList.getContext()));
    }
  }
}
