/*
 * Receives Bluetooth GATT events for the device and forwards them. A connection starts service
 * discovery, and the discovered services go to GattManager, which enables notifications; the
 * finished descriptor write then tells GattManager that the link is ready. Incoming notification
 * bytes are wrapped as a Packet and handed to the response handler, and a disconnect closes the
 * link and posts a SyncRecord.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.record.SyncRecord;

import java.util.ArrayList;
import java.util.List;

class GattCallback extends BluetoothGattCallback {

    /**
     * Set by the members injector after construction; every callback below dereferences these, so
     * the callback must be injected before it is given to connectGatt.
     */
    GattManager gattManager;
    NeoHealthOneResponseHandler packetProcessor;

    public List<byte[]> receivedPackets = new ArrayList<>();

    public GattCallback() {}

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                log("onConnectionStateChange : connected");
                // Service discovery is asynchronous; its result arrives in onServicesDiscovered.
                if (gatt.discoverServices()) {
                    log("Discovery started");
                } else {
                    log("Discovery failed");
                }
                break;

            case BluetoothProfile.STATE_DISCONNECTED:
                log("onConnectionStateChange : disconnected");
                // Closes the GATT and clears its reference before SyncRecord is posted.
                gattManager.onDisconnected();
                BusProvider.getInstance().post(new SyncRecord());
                break;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            log("onServicesDiscovered status: success");
            gattManager.onServicesFound(gatt);
        } else {
            log("onServicesDiscovered status: failed");
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        log("onDescriptorWrite");
        gattManager.notifyConnectionReady();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        packetProcessor.onPacketReceived(new Packet(data));
    }

    private int log(String msg) {
        return Log.d(this.getClass().getSimpleName(), msg);
    }
}
