/*
 * Binds the two TextViews of a measurement row, looking each up by id in the row view and casting
 * it to the field's type; reset sets both fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class MeasurementAdapterViewHolder$$ViewInjector<T extends MeasurementAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.device_measurement_metric, "field 'mMetric'");
    target.mMetric = finder.castView(view, R.id.device_measurement_metric, "field 'mMetric'");
    view = finder.findRequiredView(source, R.id.device_measurement_metric_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.device_measurement_metric_value, "field 'mValue'");
  }

  @Override public void reset(T target) {
    target.mMetric = null;
    target.mValue = null;
  }
}
