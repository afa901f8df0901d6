/*
 * Finds the device's Bluetooth adapter, preferring the one from the system BluetoothManager
 * service on API 18 and later.
 */
package velrato.android.common.structure.injection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

public class BluetoothModule {

    private Context context;

    public BluetoothModule(Context context) {
        this.context = context;
    }

    BluetoothAdapter getBluetoothAdapter() {
        // Always fetched first, but kept only below API 18; on newer versions it is overwritten by
        // the manager's adapter.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter;
    }
}
