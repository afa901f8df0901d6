/*
 * Selector row for a real body metric. It binds the name, shows the pro icon for pro-only metrics,
 * highlights the row that matches the adapter's selected metric and reports taps through
 * BodyMetricItemClickListener.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class BodyMetricItemViewHolder extends BodyMetricSelectorViewHolder {

    public BodyMetricItemViewHolder(BodyMetricSelectorAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void bind(BodyMetricDefinition bodyMetric) {
        setSelectedBackground(bodyMetric);
        itemView.setOnClickListener(new BodyMetricItemClickListener(this, bodyMetric));
        nameView.setText(bodyMetric.getName());
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so names line up
        // whether or not the icon shows.
        int proVisibility = bodyMetric.isProOnly() ? View.VISIBLE : View.INVISIBLE;
        proIcon.setVisibility(proVisibility);
    }

    private void setSelectedBackground(BodyMetricDefinition bodyMetric) {
        int backgroundColor = android.R.color.transparent;
        // Metrics match by type, not by object identity; adapter.selectedBodyMetric is
        // dereferenced, so it must be set. The background is set on every bind because rows are
        // recycled.
        if (adapter.selectedBodyMetric.getType().equals(bodyMetric.getType())) {
            backgroundColor = R.color.color_background_selected;
        }
        itemView.setBackgroundResource(backgroundColor);
    }

}
