/*
 * Checkbox listener bound to one tracker row: when the checked state changes, it reports the row's
 * metric and the new state to the listener held by the row's adapter. The metric is captured at
 * bind time, and BodyMetricTrackerViewHolder creates a new instance each time a row is bound.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.widget.CompoundButton;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class BodyMetricCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final BodyMetricTrackerViewHolder viewHolder;
    final BodyMetricDefinition bodyMetric;

    BodyMetricCheckChangeListener(BodyMetricTrackerViewHolder viewHolder, BodyMetricDefinition bodyMetric) {
        this.viewHolder = viewHolder;
        this.bodyMetric = bodyMetric;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewHolder.adapter.listener.onBodyMetricChecked(bodyMetric, isChecked);
    }
}
