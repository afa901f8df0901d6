/*
 * Toggles one activity's done state when its picture is tapped, but only while isInPast() returns
 * true; other taps do nothing.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

class PictureClickListener implements View.OnClickListener {
  final ActivityList.ActivityListAdapterOld2 adapter;
  final long activityId;
  final boolean isChecked;
  PictureClickListener(ActivityList.ActivityListAdapterOld2 adapter, long activityId, boolean isChecked) {
    this.adapter = adapter;
    this.activityId = activityId;
    this.isChecked = isChecked;
  }

	@Override public void onClick(View v) {
    if (adapter.activityList.isInPast()) {
      adapter.activityList.tooltipHelper.updateTooltipState("activity_list_picture", false);
      // toggle completed state of that activity
      Set ids = new HashSet(10);
      ids.add(activityId);
      // Passes the opposite of the state captured when the listener was made, e.g. a checked row
      // is marked not done.
      adapter.activityList.markActivities(ids, !isChecked);
    }
  }
}
