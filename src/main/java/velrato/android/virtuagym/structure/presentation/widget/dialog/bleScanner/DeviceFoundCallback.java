/*
 * Receives each BLE scan report and posts a DeviceAddRunnable to the main looper, so additions to
 * the dialog's list and views happen on the main thread; the signal strength and raw scan record
 * are ignored.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

class DeviceFoundCallback implements BluetoothAdapter.LeScanCallback {
    final BLEDeviceScannerDialog dialog;
    String nameFilter;

    public DeviceFoundCallback(BLEDeviceScannerDialog dialog, String nameFilter) {
        this.dialog = dialog;
        this.nameFilter = nameFilter;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new DeviceAddRunnable(this, device));
    }
}
