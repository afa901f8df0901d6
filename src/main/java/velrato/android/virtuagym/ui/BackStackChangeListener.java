/*
 * After a back stack change while the ActivityList is attached, reloads the list at page index 1
 * and refreshes the title from currentDate. It also flips hideTodayItem on each such change.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;

class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
  final ActivityList activityList;
  BackStackChangeListener(ActivityList activityList) {
    this.activityList = activityList;
  }

  @Override public void onBackStackChanged() {
    if (activityList.isAdded()) {
      // refresh the current day's list and the title
      activityList.updateList(1);
      activityList.updateTitle(activityList.currentDate);
      activityList.hideTodayItem = !activityList.hideTodayItem;
    }
  }
}
