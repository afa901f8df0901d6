/*
 * Wraps one BluetoothAdapter for switching the radio on and off, LE scanning, device lookup and
 * unbonding. A static flag, shared by every instance, records whether enableAdapter turned the
 * radio on. disableIfEnabledByApp then switches it off only in that case, so enableAdapter must
 * run before disableIfEnabledByApp for the pair to have any effect.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class BluetoothAdapterWrapper {

    /**
     * Package-private so the members injector can assign it when the no-argument constructor is
     * used; every method reads it.
     */
    BluetoothAdapter adapter;
    // Set when the app switched the adapter on, so it is only switched off again in that case.
    private static boolean enabledByApp = false;

    /**
     * Leaves adapter null, so it must be injected before any other method is called.
     */
    public BluetoothAdapterWrapper() {

    }

    public BluetoothAdapterWrapper(Context context) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // On API 18 and above, the adapter from BluetoothManager replaces the default one; on
        // older versions the default adapter is kept.
        if (Build.VERSION.SDK_INT >= 18) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            defaultAdapter = bluetoothManager.getAdapter();
        }
        adapter = defaultAdapter;
    }

    public boolean disableIfEnabledByApp() {
        boolean result = false;
        if (enabledByApp) {
            // The flag is cleared before disable(), so a second call returns false without
            // touching the adapter, even if disable() reported failure.
            enabledByApp = false;
            result = adapter.disable();
        }
        return result;
    }

    public void enableAdapter() {
        // If the adapter is already on, the flag stays false, so a later disableIfEnabledByApp
        // leaves the radio on.
        if (!isEnabled()) {
            enabledByApp = true;
            adapter.enable();
        }
    }

    public boolean isEnabled() {
        return adapter.isEnabled();
    }


    public void startScan(BluetoothAdapter.LeScanCallback callback) {
        adapter.startLeScan(callback);
    }

    public void stopScan(BluetoothAdapter.LeScanCallback callback) {
        adapter.stopLeScan(callback);
    }

    public BluetoothDevice getRemoteDevice(String mac) {
        return adapter.getRemoteDevice(mac);
    }

    public void removeBond(BluetoothDevice device) {
        // removeBond is not public API, so it is called by reflection.
        try {
            Method m = device.getClass()
                    .getMethod("removeBond");
            m.invoke(device);
        } catch (Exception e) {
        }
    }
}
