/*
 * Owns the single BluetoothGatt link to the device and the steps that bring it up and down.
 * connect opens a new link, replacing any stored one. When services are reported, onServicesFound
 * stores the GATT and turns on notifications, and the completion of the descriptor write leads to
 * notifyConnectionReady. sendPacket and disconnect act only while a GATT is stored, and
 * onDisconnected closes and clears it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.otto.Bus;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceHolder;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.bluetooth.BleUuids;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.event.DeviceNotFoundEvent;

class GattManager {

    /**
     * Set only in onServicesFound and cleared in onDisconnected or at the next connect, so a
     * non-null value means services were found on the current link.
     */
    private BluetoothGatt gatt;

    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;

    Context context;
    BluetoothAdapterWrapper deviceManager;
    Bus eventBus;

    public GattManager() {}

    public void connect(String macAddress, GattCallback callback) {
        // An empty or null address only logs; no event is posted, so callers see no outcome.
        if (TextUtils.isEmpty(macAddress)) {
            log("Invalid MAC : " + macAddress);
            return;
        }

        // Only a link that had reached service discovery is stored here, so this closes the
        // previous link before opening a new one.
        if (gatt != null) {
            log("Already existing GATT connection");
            gatt.close();
            gatt = null;
        }

        BluetoothDevice device = deviceManager.getRemoteDevice(macAddress);

        // A bonded device gets its bond removed before connecting.
        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
            deviceManager.removeBond(device);
        }

        if (device != null) {
            log("Connecting device");
            // With autoConnect false the platform tries to connect directly rather than waiting
            // for the device to appear; the outcome arrives in the callback's
            // onConnectionStateChange.
            device.connectGatt(context, false, callback);
        } else {
            log("Device not found.  Unable to connect.");

            // Posted through a main-looper handler so that bus subscribers receive it on the main
            // thread.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    eventBus.post(new DeviceNotFoundEvent());
                }
            });
        }
    }

    public void onServicesFound(BluetoothGatt gatt) {
        log("onServicesDiscovered");
        this.gatt = gatt;
        // The descriptor write is issued first; its completion arrives in
        // GattCallback.onDescriptorWrite, which calls notifyConnectionReady. Enabling notification
        // locally afterwards is a local call on the stored GATT.
        enableTwoWayCommunication();
        enableCharacteristicNotification();
    }

    public void notifyConnectionReady() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // NeoHealthOneService subscribes to OneDeviceHolder and starts its packet queue
                // when it arrives.
                eventBus.post(new OneDeviceHolder(new NeoHealthOneDevice()));
            }
        });
    }

    public void disconnect() {
        // Only requests the disconnect; the GATT is closed later, when the callback reports the
        // disconnected state and calls onDisconnected.
        if (isConnected()) {
            gatt.disconnect();
        }
    }

    public void onDisconnected() {
        log("Connection disconnected");
        gatt.close();
        deviceManager.disableIfEnabledByApp();
        // Clearing the reference makes sendPacket and disconnect no-ops until services are found
        // on a new link.
        gatt = null;
    }

    /**
     * Returns false when no GATT is stored; otherwise it returns the result of
     * writeCharacteristic, which is true when the write was started, not when the device received
     * it.
     */
    public boolean sendPacket(Packet packet) {
        boolean didSend = false;

        if (isConnected()) {
            log(describePacket(packet));
            didSend = writePacket(packet);
        }

        return didSend;
    }

    @Nullable
    private BluetoothGattService findDeviceService() {
        // The finder methods call getCharacteristic on this result directly, so they require the
        // service to be present on the stored GATT.
        BluetoothGattService service = gatt.getService(BleUuids.serviceUuid);
        if (service == null) {
            log("No device service.");
        }
        return service;
    }

    @Nullable
    private BluetoothGattCharacteristic findWriteCharacteristic() {
        writeCharacteristic = findDeviceService().getCharacteristic(BleUuids.writeUuid);
        return writeCharacteristic;
    }

    private BluetoothGattCharacteristic findNotifyCharacteristic() {
        notifyCharacteristic = findDeviceService().getCharacteristic(BleUuids.notifyUuid);
        return notifyCharacteristic;
    }

    /**
     * Enables two-way communication between application and device
     * by writing the notification value to the descriptor of the notify characteristic.
     */
    private void enableTwoWayCommunication() {
        BluetoothGattDescriptor descriptor = findNotifyCharacteristic().getDescriptor(BleUuids.descriptorUuid);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (gatt.writeDescriptor(descriptor)) {
            log("Two way communication enabled");
        } else {
            log("failed to enable two way communication");
        }
    }

    /**
     * Makes anything the device writes to the notify characteristic arrive as a notification.
     *
     * @see GattCallback#onCharacteristicChanged(BluetoothGatt, BluetoothGattCharacteristic)
     */
    private void enableCharacteristicNotification() {
        gatt.setCharacteristicNotification(findNotifyCharacteristic(), true);
    }

    private boolean writePacket(Packet packet) {
        BluetoothGattCharacteristic characteristic = findWriteCharacteristic();
        characteristic.setValue(packet.getBytes());
        return gatt.writeCharacteristic(characteristic);
    }

    private boolean isConnected() {
        boolean isConnected = true;

        if (gatt == null) {
            log("No GATT connection");
            isConnected = false;
        }

        return isConnected;
    }

    private void runOnMainThread(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    private int log(String msg) {
        return Log.d(this.getClass().getSimpleName(), msg);
    }

    private String describePacket(Packet packet) {
        // Builds a space-prefixed list of unsigned byte values, so the bytes 0x01 and 0xFF give "
        // 1 255".
        String psv = "";
        for (byte b : packet.getBytes()) {
            psv += " " + (b & 0xFF);
        }
        return psv;
    }
}
