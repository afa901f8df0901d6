/*
 * Makes a tap anywhere on a tracker row toggle its checkbox; the checkbox's own change listener
 * then reports the new state.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

class BodyMetricRowClickListener implements View.OnClickListener {
    final BodyMetricTrackerViewHolder viewHolder;

    BodyMetricRowClickListener(BodyMetricTrackerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
    }
}
