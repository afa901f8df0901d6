/*
 * View holder for one checklist row. It shows the metric's name and pro icon, sets the checkbox
 * from the adapter's selectedKeys and wires the checkbox and row taps. All data is read from the
 * adapter by position at bind time.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.ViewIds;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

class BodyMetricTrackerViewHolder extends RecyclerView.ViewHolder {

    final BodyMetricTrackerAdapter adapter;
    CheckBox checkBox;
    private ImageView proIcon;
    private TextView nameView;

    public BodyMetricTrackerViewHolder(BodyMetricTrackerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        proIcon = (ImageView) itemView.findViewById(ViewIds.pro_icon);
        nameView = (TextView) itemView.findViewById(ViewIds.bodymetric_name);
        checkBox = (CheckBox) itemView.findViewById(ViewIds.checkbox);
    }

    public void bind(int position) {
        BodyMetricDefinition bodyMetric = adapter.bodyMetrics.get(position);

        nameView.setText(bodyMetric.getName());
        int proVisibility = bodyMetric.isProOnly() ? View.VISIBLE : View.INVISIBLE;
        proIcon.setVisibility(proVisibility);

        bindCheckBox(bodyMetric, position);
    }

    private void bindCheckBox(BodyMetricDefinition bodyMetric, int position) {
        // The listener is cleared first so that setting the checked state on a recycled row does
        // not report a change for the metric the row showed before.
        checkBox.setOnCheckedChangeListener(null);

        boolean isChecked = adapter.selectedKeys.contains(bodyMetric.getType());
        checkBox.setChecked(isChecked);

        // Without a listener the checkbox still toggles, but nothing is reported.
        if (adapter.listener != null) { checkBox.setOnCheckedChangeListener(new BodyMetricCheckChangeListener(this, bodyMetric));
        }

        // A row tap toggles the checkbox, which reports through the same change listener.
        itemView.setOnClickListener(new BodyMetricRowClickListener(this));
    }

}
