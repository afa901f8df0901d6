/*
 * Binds the list row's device name text view into the view holder's mName by view ID, and clears
 * it again on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class BLEDeviceScannerResultsAdapter$DeviceItemViewHolder$$ViewInjector<T extends BLEDeviceScannerResultsAdapter.DeviceItemViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what a failure to find the required view reports.
    view = finder.findRequiredView(source, R.id.device_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.device_name, "field 'mName'");
  }

  @Override public void reset(T target) {
    target.mName = null;
  }
}
