/*
 * Any open or close of the activity list's floating action menu updates the "activity_list_fab"
 * tooltip state with false, whichever way it toggled.
 */
package velrato.android.virtuagym.ui;

import com.github.clans.fab.FloatingActionMenu;

class ActivityListFabListener implements FloatingActionMenu.OnMenuToggleListener {
    final ActivityList activityList;

    ActivityListFabListener(ActivityList activityList) {
        this.activityList = activityList;
    }

    @Override
    public void onMenuToggle(boolean isMenuOpened) {
        this.activityList.tooltipHelper.updateTooltipState("activity_list_fab", false);
    }
}
