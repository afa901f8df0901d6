/*
 * Binds the scanner dialog's progress bar and device list from its layout into the dialog's
 * package-visible fields by view ID, and clears both fields again on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class BLEDeviceScannerDialog$$ViewInjector<T extends BLEDeviceScannerDialog> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label reported when the required view is absent or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.progress, "field 'mLoadingIndicator'");
    target.mLoadingIndicator = finder.castView(view, R.id.progress, "field 'mLoadingIndicator'");
    view = finder.findRequiredView(source, R.id.device_scanner_list, "field 'mDeviceList'");
    target.mDeviceList = finder.castView(view, R.id.device_scanner_list, "field 'mDeviceList'");
  }

  @Override public void reset(T target) {
    target.mLoadingIndicator = null;
    target.mDeviceList = null;
  }
}
