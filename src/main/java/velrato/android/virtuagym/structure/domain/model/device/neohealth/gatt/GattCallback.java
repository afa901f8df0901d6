/*
 * Handles GATT events for one connection attempt and drives the setup. On connect it starts
 * service discovery. On successful discovery it enables notifications and starts a main-thread
 * KeepAliveRunnable that keeps resending the profile packet, and the next characteristic-write
 * callback stops that loop. Incoming notifications go to NeoHealthConnection, which timestamps
 * them and posts them on the bus, and a disconnect posts a SyncRecord.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record.SyncRecord;

class GattCallback extends BluetoothGattCallback {
    final NeoHealthConnection connection;
    final byte[] packet;
    /**
     * Assigned only when service discovery succeeds; it runs the keep-alive on the main looper, so
     * resends happen on the main thread.
     */
    public Handler handler;

    private Runnable pollRunnable;

    GattCallback(NeoHealthConnection connection, byte[] packet) {
        this.connection = connection;
        this.packet = packet;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                connection.logDebug("Connected to GATT server.");
                connection.gatt.discoverServices();
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                connection.logDebug("Disconnected from GATT server.");
                // Posted on every disconnect, whatever the status value.
                connection.eventBus.post(new SyncRecord());
                break;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            connection.logDebug("onServicesDiscovered status: success");
            connection.enableNotifications();

            handler = new Handler(Looper.getMainLooper());
            pollRunnable = new KeepAliveRunnable(this);
            this.handler.post(pollRunnable);
        } else {
            connection.logDebug("onServicesDiscovered status: failed");
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Drops the pending keep-alive, so the profile packet is not resent once a write has
        // completed.
        this.handler.removeCallbacks(pollRunnable);
        super.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        byte[] packet = characteristic.getValue();
        connection.postPacketEvent(packet);
    }
}
