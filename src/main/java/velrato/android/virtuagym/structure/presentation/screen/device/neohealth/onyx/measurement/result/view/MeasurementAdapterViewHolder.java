/*
 * Shows one measurement as a metric name and a value, greying both out when the item has no value.
 * The constructor binds the two TextViews from the row view, and the adapter calls bind each time
 * it reuses the holder for a position.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementItem;

public class MeasurementAdapterViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.device_measurement_metric) TextView mMetric;
    @InjectView(R.id.device_measurement_metric_value) TextView mValue;

    public MeasurementAdapterViewHolder(View itemView) {
        super(itemView);
        // Must run before bind, since mMetric and mValue stay null until it does.
        ButterKnife.inject(this, itemView);
    }

    public void bind(MeasurementItem measurementItem) {
        bindMetric(measurementItem);
        bindValue(measurementItem);
    }

    private void bindMetric(MeasurementItem measurementItem) {
        // Both branches set a color because holders are recycled; dropping one would leave the
        // previous row's color in place.
        if (measurementItem.hasValue()) {
            mMetric.setTextColor(getPrimaryTextColor());
        } else {
            mMetric.setTextColor(getDisabledTextColor());
        }
        mMetric.setText(measurementItem.getName());
    }

    private void bindValue(MeasurementItem measurementItem) {
        if (measurementItem.hasValue()) {
            mValue.setText(measurementItem.getValue());
            mValue.setTextColor(getPrimaryTextColor());
        } else {
            // A dash is shown when there is no value, so an item whose hasValue is false shows its
            // name and "-" both in the disabled color.
            mValue.setText("-");
            mValue.setTextColor(getDisabledTextColor());
        }
    }

    private int getPrimaryTextColor() {
        return itemView.getResources().getColor(R.color.fg_text_primary);
    }

    private int getDisabledTextColor() {
        return itemView.getResources().getColor(R.color.fg_text_disabled);
    }
}
