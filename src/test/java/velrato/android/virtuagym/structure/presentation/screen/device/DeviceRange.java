package velrato.android.virtuagym.structure.presentation.screen.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothGatt;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.NeoHealthOneService;
import velrato.devices.GattPeer;

/**
 * Puts the stand-in devices (stubs/velrato/devices) within the app's reach on Robolectric's Bluetooth
 * shadows, runs the started wristband service as the system would (one instance for all its commands),
 * and lets time pass on the main thread.
 */
final class DeviceRange {

    private ServiceController<NeoHealthOneService> service;
    private int startId;

    /** The device is switched on near a phone with Bluetooth LE: the app can find it by its address and connect to it. */
    static void bring(GattPeer peer) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(peer.getAddress());
        shadowOf(device).setName(peer.getName());
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            peer.connected(gatt, shadow.getGattCallback());
            shadow.setGattCallback(peer);
            shadow.addDiscoverableService(peer.getService());
        });
    }

    /** The devices advertise themselves to every LE scan that runs. */
    static void advertise(GattPeer... peers) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
            for (GattPeer peer : peers) {
                BluetoothDevice device = adapter.getRemoteDevice(peer.getAddress());
                shadowOf(device).setName(peer.getName());
                scan.onLeScan(device, -60, new byte[0]);
            }
        }
    }

    /** Runs the main thread for up to tenths / 10 s of its clock, commands to the device service included, until done. */
    void waitFor(Callable<Boolean> done, int tenths) throws Exception {
        for (int i = 0; i < tenths && !done.call(); i++) {
            runStartedCommands();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        runStartedCommands();
    }

    private void runStartedCommands() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (NeoHealthOneService.class.getName().equals(intent.getComponent().getClassName())) {
                if (service == null) {
                    service = Robolectric.buildService(NeoHealthOneService.class, intent).create();
                }
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
    }
}
