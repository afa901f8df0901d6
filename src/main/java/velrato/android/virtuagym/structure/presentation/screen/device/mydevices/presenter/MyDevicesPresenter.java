/*
 * Drives the My Devices screen. It renders the device list, routes taps to measurement, settings
 * or a device page by device type, and runs connect and disconnect through a location permission
 * check. Connecting opens a BLE scanner dialog whose listeners call back into this presenter to
 * import metrics, save the chosen device and redraw the list. attachView must run before the other
 * methods, since nearly all of them use the fragment it stores.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.presenter;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.model.MyDevicesInteractor;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.view.SettingsFragmentOne;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.view.SettingsFragmentOnyx;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BleLocationDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.DeviceSelectionListener;

public class MyDevicesPresenter {
    /**
     * Set only by attachView and null until then.
     */
    private MyDevicesFragment fragment;

    MyDevicesInteractor devicesInteractor;
    WeightMeasure accentColor;
    PermissionRequester permissionRequester;
    /**
     * Kept in a field so the scan listeners can dismiss the dialog they were created for.
     */
    BLEDeviceScannerDialog scannerDialog;

    public void attachView(MyDevicesFragment fragment) {
        this.fragment = fragment;

        // The fragment must be assigned before these two calls because both read it. The
        // permission requester receives the fragment last.
        showDevices();
        showTitle();

        permissionRequester.setFragment(fragment);
    }

    private void showTitle() {
        fragment.setTitle2(fragment.getString(R.string.my_devices));
    }

    /**
     * Onyx taps open the measurement screen and NeoHealth One taps open its settings; other device
     * types do nothing.
     */
    public void onDeviceClicked(NeoHealthDevice neoHealthDevice) {
        if (neoHealthDevice instanceof OnyxDevice) {
            fragment.openMeasure();
        } else if (neoHealthDevice instanceof NeoHealthOneDevice) {
            showDeviceSettings(neoHealthDevice);
        }
    }

    public void requestConnect(NeoHealthDevice data, boolean buttonStatus) {
        // The button status becomes the callback's connect flag. Once permission is granted, true
        // leads to the scanner and false to a disconnect.
        permissionRequester.checkLocationPermission(new ConnectionCallback(this, buttonStatus, data));
    }

    final void showBluetoothRationale() {
        new BleLocationDialog(fragment.getActivity(), new DialogDismissListener(this)).show();
    }

    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onDeviceRemoveClicked(NeoHealthDevice health) {
        showRemoveConfirmation(health);
    }

    public void onDeviceSettingsClicked(NeoHealthDevice health) {
        showDeviceSettings(health);
    }

    final void showDeviceScanner(NeoHealthDevice neoHealthDevice) {
        DialogCancelListener cancelListener = new DialogCancelListener(this);
        DeviceSelectionListener selectionListener = null;
        // The listener is chosen by device type. For any other type it stays null and no scanner
        // dialog is shown.
        if (neoHealthDevice instanceof NeoHealthOneDevice) {
            selectionListener = new NeoOneScanListener(this);
        } else if (neoHealthDevice instanceof OnyxDevice) {
            selectionListener = new OnyxScanListener(this);
        }
        if (selectionListener != null) {
            scannerDialog = new BLEDeviceScannerDialog(fragment.getActivity(), cancelListener, neoHealthDevice.getDeviceName(), selectionListener);
            // Dismissing the scanner, including after a device is selected, redraws the list
            // through ScannerDismissListener.
            scannerDialog.setOnDismissListener(new ScannerDismissListener(this));
            fragment.showScannerDialog(scannerDialog);
        }
    }

    final void showDevices() {
        // When hasAccessToDevices is true, only enabled devices are listed. Otherwise both devices
        // are listed regardless of their enabled flag.
        if (devicesInteractor.isBluetoothEnabled()) {
            fragment.showDevices(devicesInteractor.getConnectedDevices());
        } else {
            fragment.showDevices(devicesInteractor.getDevices());
        }
    }

    final void disconnectDevice(NeoHealthDevice data) {
        devicesInteractor.disconnectDevice(data);
    }

    private void showRemoveConfirmation(NeoHealthDevice health) {
        // Removal does not disconnect anything here; it only opens a page for the device type
        // through the fragment.
        if (health instanceof NeoHealthOneDevice) {
            fragment.openNeoHealthOneUrl();
        } else if (health instanceof OnyxDevice) {
            fragment.openNeoHealthOnyxUrl();
        }
    }

    final void showDeviceSettings(NeoHealthDevice neoHealthDevice) {
        if (neoHealthDevice instanceof NeoHealthOneDevice) {
            fragment.replaceFragment(new SettingsFragmentOne());
        } else if (neoHealthDevice instanceof OnyxDevice) {
            fragment.replaceFragment(new SettingsFragmentOnyx());
        }
    }
}
