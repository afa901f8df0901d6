/*
 * Binds the measurement list, the save button and the image of MeasurementFragment from its
 * inflated view, and attaches a click listener to the save button that leads to the fragment's
 * onSaveButtonClicked. reset sets all three fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class MeasurementFragment$$ViewInjector<T extends MeasurementFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_measurement_list, "field 'mMeasurementList'");
    target.mMeasurementList = finder.castView(view, R.id.device_measurement_list, "field 'mMeasurementList'");
    view = finder.findRequiredView(source, R.id.device_measurement_save, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = finder.castView(view, R.id.device_measurement_save, "field 'mSaveButton'");
    // The listener goes on the same view that was cast into mSaveButton; the injector is passed
    // along, but the listener only calls into the fragment.
    view.setOnClickListener(
      new MeasurementFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
  }

  @Override public void reset(T target) {
    target.mMeasurementList = null;
    target.mSaveButton = null;
    target.mImageView = null;
  }
}
