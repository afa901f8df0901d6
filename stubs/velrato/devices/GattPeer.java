// Stand-in for the far side of a Bluetooth LE link (the NeoHealth wristband and scale are devices,
// not rebuilt): a GATT service with one write and one notify characteristic. Put between a GATT
// connection and the app's callback (on Robolectric's Bluetooth shadows the test support does
// this), it passes every callback on to the app, hears what the app writes, and answers with
// notifications, later on the main thread, as a device over the air would; only once the app has
// switched notifications on through the client configuration descriptor.
package velrato.devices;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.UUID;

public abstract class GattPeer extends BluetoothGattCallback {

    static final UUID CLIENT_CONFIG = uuid("00002902");

    private final String address;
    private String name;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifier;
    private final Handler air = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private boolean notifying;

    protected GattPeer(String name, String address, String service, String write, String notify) {
        this.name = name;
        this.address = address;
        this.service = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        this.service.addCharacteristic(new BluetoothGattCharacteristic(uuid(write),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notifier = new BluetoothGattCharacteristic(uuid(notify),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifier.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        this.service.addCharacteristic(notifier);
    }

    static UUID uuid(String shortId) {
        return UUID.fromString(shortId + "-0000-1000-8000-00805f9b34fb");
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public BluetoothGattService getService() {
        return service;
    }

    /** A new connection from the app: its callbacks now come here first; the link comes up a moment later. */
    public void connected(final BluetoothGatt gatt, BluetoothGattCallback app) {
        this.gatt = gatt;
        this.app = app;
        notifying = false;
        air.post(new Runnable() {
            @Override
            public void run() {
                onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
        });
    }

    /** Bytes the app wrote to the write characteristic. */
    protected abstract void onWrite(byte[] value);

    /** Sends one notification to the app, if it asked for them. */
    protected void notifyApp(final byte[] value) {
        air.post(new Runnable() {
            @Override
            public void run() {
                if (notifying && app != null) {
                    notifier.setValue(value);
                    app.onCharacteristicChanged(gatt, notifier);
                }
            }
        });
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (descriptor.getCharacteristic() == notifier && CLIENT_CONFIG.equals(descriptor.getUuid())) {
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] value = characteristic.getValue();
        app.onCharacteristicWrite(gatt, characteristic, status);
        onWrite(value);
    }
}
