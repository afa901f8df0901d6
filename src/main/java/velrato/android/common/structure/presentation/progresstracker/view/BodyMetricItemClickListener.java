/*
 * Click handler for one metric row in the selector list that reports the metric captured at bind
 * time to the adapter's selection listener. The listener is read at click time, so a listener set
 * after binding is still reached.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class BodyMetricItemClickListener implements View.OnClickListener {
    final BodyMetricItemViewHolder viewHolder;
    final BodyMetricDefinition bodyMetric;

    BodyMetricItemClickListener(BodyMetricItemViewHolder viewHolder, BodyMetricDefinition bodyMetric) {
        this.viewHolder = viewHolder;
        this.bodyMetric = bodyMetric;
    }

    @Override
    public void onClick(View v) {
        viewHolder.adapter.listener.onBodyMetricSelected(bodyMetric);
    }
}
