/*
 * Selector row for the trailing more entry. It ignores its metric argument, which is null, shows
 * the more label from a string resource, hides the pro icon and sends taps to
 * MoreItemClickListener.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

import velrato.android.common.StringResourceIds;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class MoreItemViewHolder extends BodyMetricSelectorViewHolder {

    public MoreItemViewHolder(BodyMetricSelectorAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void bind(BodyMetricDefinition bodyMetric) {
        itemView.setOnClickListener(new MoreItemClickListener(this));
        nameView.setText(StringResourceIds.bodymetricslist_more);
        proIcon.setVisibility(View.INVISIBLE);
    }

}
