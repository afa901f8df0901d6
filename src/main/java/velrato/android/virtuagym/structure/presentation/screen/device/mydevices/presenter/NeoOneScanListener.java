/*
 * Handles a NeoHealth One chosen in the scanner. A fresh NeoHealthOneDevice is used only to pick
 * that type's body metrics and settings screen. The scan result's MAC address and name are saved,
 * then the dialog is dismissed before the settings screen replaces the list.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.DeviceSelectionListener;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.ScanResult;

class NeoOneScanListener implements DeviceSelectionListener {
    final MyDevicesPresenter presenter;

    NeoOneScanListener(MyDevicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDeviceSelected(ScanResult scanResult) {
        presenter.devicesInteractor.importBodyMetrics(new NeoHealthOneDevice());
        presenter.devicesInteractor.storeNeoOneSettings(scanResult.getMacAddress(), scanResult.getName());
        presenter.scannerDialog.dismiss();
        presenter.showDeviceSettings(new NeoHealthOneDevice());
    }
}
