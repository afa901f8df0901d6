/*
 * Runs on the main thread for each scan report. It logs the device details, then adds a device
 * that passes the name checks and has a new address. It then rebuilds the list adapter.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

class DeviceAddRunnable implements Runnable {
    final DeviceFoundCallback callback;
    final BluetoothDevice device;

    DeviceAddRunnable(DeviceFoundCallback callback, BluetoothDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void run() {
        Log.d("DeviceScanner", "name :" + device.getName());
        Log.d("DeviceScanner", "address :" + device.getAddress());
        Log.d("DeviceScanner", "bluetoothClass :" + device.getBluetoothClass());
        Log.d("DeviceScanner", "bondState :" + device.getBondState());
        Log.d("DeviceScanner", "type :" + device.getType());
        Log.d("DeviceScanner", "uuids :" + Arrays.toString(device.getUuids()));
        Log.d("DeviceScanner", "----------------");

        // Ensure device name is valid

        // Only add devices that match the NameFilter
        boolean shouldFilterDevices = !TextUtils.isEmpty(callback.nameFilter);
        // A name that is empty, null or the literal text "null" is rejected, so unnamed devices
        // never reach the list.
        boolean deviceHasValidName = !TextUtils.isEmpty(device.getName()) && !device.getName().equals("null");
        // nameFilter is a regular expression matched against the whole name; for example, the
        // filter "HR.*" accepts "HR-Band" but not "My HR".
        if (deviceHasValidName &&
                (!shouldFilterDevices || device.getName().matches(callback.nameFilter))
                ) {
            for (int i = 0; i < callback.dialog.devices.size(); i++) {
                // A device already listed under the same MAC address is skipped, so repeated
                // reports add only one row.
                if (callback.dialog.devices.get(i).getMacAddress().equals(device.getAddress())) return;
            }

            ScanResult result = new ScanResult(device.getName(), device.getAddress());
            callback.dialog.devices.add(result);
            callback.dialog.setupAdapter();
        }
    }
}
