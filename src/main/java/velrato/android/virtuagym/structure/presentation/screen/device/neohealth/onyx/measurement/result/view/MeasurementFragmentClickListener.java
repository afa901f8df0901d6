/*
 * Forwards a click on the save button to the fragment's onSaveButtonClicked; the
 * DebouncingOnClickListener base decides when doClick runs and drops clicks that follow too
 * closely.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeasurementFragmentClickListener extends DebouncingOnClickListener {
  final MeasurementFragment$$ViewInjector injector;
  final MeasurementFragment fragment;

  MeasurementFragmentClickListener(MeasurementFragment$$ViewInjector injector, MeasurementFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onSaveButtonClicked();
  }
}
