/*
 * Carries a connect or disconnect intent through the location permission check. When permission is
 * granted, it either opens the scanner for the device or disconnects the device and redraws the
 * list. When permission is denied, it shows the Bluetooth rationale dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.presentation.permission.DeviceConnectionListener;

class ConnectionCallback implements DeviceConnectionListener {
    final MyDevicesPresenter presenter;
    final boolean connect;
    final NeoHealthDevice device;

    ConnectionCallback(MyDevicesPresenter presenter, boolean connect, NeoHealthDevice device) {
        this.presenter = presenter;
        this.connect = connect;
        this.device = device;
    }

    @Override
    public void onPermissionGranted() {
        if (connect) {
            presenter.showDeviceScanner(device);
        } else {
            // The disconnect runs first so that the redrawn list reflects it.
            presenter.disconnectDevice(device);
            presenter.showDevices();
        }
    }

    @Override
    public void onPermissionDenied() {
        presenter.showBluetoothRationale();
    }
}
