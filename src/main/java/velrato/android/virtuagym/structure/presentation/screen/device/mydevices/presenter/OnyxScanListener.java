/*
 * Onyx counterpart of the NeoHealth One scan listener. It imports metrics for a new OnyxDevice,
 * stores the scan result's MAC address and name as Onyx settings, dismisses the scanner dialog and
 * then opens the Onyx settings screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.DeviceSelectionListener;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.ScanResult;

class OnyxScanListener implements DeviceSelectionListener {
    final MyDevicesPresenter presenter;

    OnyxScanListener(MyDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDeviceSelected(ScanResult scanResult) {
        presenter.devicesInteractor.importBodyMetrics(new OnyxDevice());
        presenter.devicesInteractor.storeOnyxSettings(scanResult.getMacAddress(), scanResult.getName());
        // scannerDialog is the one stored by showDeviceScanner when it created this listener.
        presenter.scannerDialog.dismiss();
        presenter.showDeviceSettings(new OnyxDevice());
    }
}
