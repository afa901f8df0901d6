/*
 * Redraws the device list whenever the scanner dialog is dismissed, so the list is refreshed after
 * a device is selected and the dialog closes.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import android.content.DialogInterface;

class ScannerDismissListener implements DialogInterface.OnDismissListener {
    final MyDevicesPresenter presenter;

    ScannerDismissListener(MyDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.showDevices();
    }
}
