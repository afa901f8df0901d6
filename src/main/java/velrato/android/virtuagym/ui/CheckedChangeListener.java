/*
 * Handles one row's checkbox toggle: sets the checkbox tooltip state to false, then hands the
 * button, its new checked state and the row's activity id to ActivityList.setItemChecked.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final ActivityList.ActivityListAdapterOld2 adapter;
  final long activityId;
  CheckedChangeListener(ActivityList.ActivityListAdapterOld2 adapter, long activityId) {
    this.adapter = adapter;
    this.activityId = activityId;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    adapter.activityList.tooltipHelper.updateTooltipState("activity_list_checkbox", false);
    adapter.activityList.setItemChecked(compoundButton, isChecked, activityId);
  }
}
