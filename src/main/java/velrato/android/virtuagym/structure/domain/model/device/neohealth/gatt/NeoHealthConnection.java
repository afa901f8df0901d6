/*
 * Manages the GATT link to an Onyx device whose MAC address is read from a new OnyxDevice. connect
 * encodes age, gender, activity level, weight unit and the stored profile.length setting into a
 * profile packet, then opens a GATT connection. The GattCallback for that connection later enables
 * notifications and keeps sending the packet. Notification bytes come back through
 * postPacketEvent, which updates the injected device's sync time and posts a RawPayload. The gatt
 * field is shared with GattCallback and KeepAliveRunnable, and disconnect closes it and turns
 * Bluetooth off only if this app turned it on.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.protocol.packet.PacketEncoder;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.payload.RawPayload;

import com.squareup.otto.Bus;

import java.util.UUID;

public class NeoHealthConnection {

    /**
     * Each short id is expanded to a full UUID by uuidFromShort.
     */
    public static final UUID SERVICE_UUID = uuidFromShort("0000fff0");
    public static final UUID WRITE_CHARACTERISTIC_UUID = uuidFromShort("0000fff1");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = uuidFromShort("0000fff4");

    public static final UUID CLIENT_CONFIG_UUID = uuidFromShort("00002902");
    public static final UUID SERIAL_PORT_UUID = uuidFromShort("00001101");

    Context context;

    public void saveDeviceSettings(String name, String mac) {
        Virtuagym.settings.setString("device.neo_health_onyx.name", name);
        Virtuagym.settings.setString("device.neo_health_onyx.mac_address", mac);
    }

    /**
     * Writes null to the same two keys that saveDeviceSettings fills.
     */
    public void clearDeviceSettings() {
        Virtuagym.settings.setString("device.neo_health_onyx.name", null);
        Virtuagym.settings.setString("device.neo_health_onyx.mac_address", null);
    }

    BluetoothAdapterWrapper adapterWrapper;
    BluetoothGatt gatt;

    /**
     * Its last-sync time is updated on every incoming notification.
     */
    OnyxDevice heartbeat;
    Bus eventBus;

    public boolean connect(int age, Gender gender, ActivityLevel activityLevel, WeightUnit unit) {
        String mac = new OnyxDevice().getMacAddress();
        // TextUtils.isEmpty covers both null and empty, and either one returns false before any
        // packet is built.
        if (TextUtils.isEmpty(mac)) {
            Log.d(this.getClass().getSimpleName(), "Invalid MAC");
            return false;
        }

        final BluetoothDevice device = this.adapterWrapper.getRemoteDevice(mac);
        final byte[] packet = buildProfilePacket(age, gender, activityLevel, unit);
        if (device == null) {
            Log.d(this.getClass().getSimpleName(), "Device not found.  Unable to connect.");
            return true;
        }
        // An earlier GATT is closed and dropped before the new connection replaces it in the
        // shared field.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        logDebug("Connect GATT");
        // autoConnect false asks for a direct connection. The callback keeps this packet for the
        // keep-alive loop, and true means only that the connection was requested.
        gatt = device.connectGatt(this.context, false, new GattCallback(this, packet));
        return true;
    }

    public void disconnect() {
        closeGatt();
    }

    /**
     * Called repeatedly by KeepAliveRunnable. It expects services to be discovered, because
     * getService returns null otherwise and the chained call throws.
     */
    void sendPacket(byte[] packet) {
        logDebug("Profile packet send");
        BluetoothGattCharacteristic characteristic = getWriteCharacteristic();
        characteristic.setValue(packet);
        gatt.writeCharacteristic(characteristic);
    }

    private byte[] buildProfilePacket(int age, Gender gender, ActivityLevel activityLevel, WeightUnit unit) {
        int genderId = getGenderCode(gender);
        int unitId = getUnitCode(unit);
        int activityLevelId = getActivityLevelCode(activityLevel);
        // The float setting is truncated toward zero, for example 178.9 becomes 178.
        int length = (int) Virtuagym.settings.getFloat("profile.length");
        return PacketEncoder.buildPacket(1, genderId, activityLevelId, length, age, unitId);
    }

    private int getUnitCode(WeightUnit unit) {
        // IMPERIAL gives 2, while METRIC and any other value give 1. A null unit makes the switch
        // throw NullPointerException.
        switch (unit) {
            case IMPERIAL:
                return 2;
            case METRIC:
            default:
                return 1;
        }
    }

    private int getGenderCode(Gender gender) {
        // MALE gives 1, while FEMALE and any other value give 2; a null gender throws
        // NullPointerException.
        switch (gender) {
            case MALE:
                return 1;
            case FEMALE:
            default:
                return 2;
        }
    }

    private int getActivityLevelCode(ActivityLevel activityLevel) {
        int activityLevelId;
        // Each code is one below its level number: LEVEL_ONE gives 0, LEVEL_TWO gives 1 and
        // LEVEL_THREE gives 2. Any other value also gives 0.
        switch (activityLevel) {
            case LEVEL_THREE:
                activityLevelId = 2;
                break;
            case LEVEL_TWO:
                activityLevelId = 1;
                break;
            case LEVEL_ONE:
            default:
                activityLevelId = 0;
                break;
        }
        return activityLevelId;
    }

    void postPacketEvent(byte[] value) {
        // The sync time is set before the payload is posted, so it is already updated when the
        // event is delivered.
        heartbeat.setLastSyncTime(System.currentTimeMillis());
        this.eventBus.post(new RawPayload(value));
    }

    private void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        // Runs even when gatt was already null, so disconnect still hands back a radio this app
        // switched on.
        adapterWrapper.disableIfEnabledByApp();
    }

    final void enableNotifications() {
        // The descriptor write enables notifications on the device and
        // setCharacteristicNotification enables local delivery. Both are needed before
        // onCharacteristicChanged is called.
        BluetoothGattCharacteristic characteristic = getNotifyCharacteristic();
        BluetoothGattDescriptor clientConfig = characteristic
                .getDescriptor(CLIENT_CONFIG_UUID);
        clientConfig
                .setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(clientConfig);
        gatt.setCharacteristicNotification(characteristic, true);
    }

    private BluetoothGattCharacteristic getNotifyCharacteristic() {
        return getService().getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
    }

    private BluetoothGattCharacteristic getWriteCharacteristic() {
        return getService().getCharacteristic(WRITE_CHARACTERISTIC_UUID);
    }

    private BluetoothGattService getService() {
        return gatt.getService(SERVICE_UUID);
    }

    private static UUID uuidFromShort(String shortId) {
        // Appends a fixed suffix, so "0000fff0" becomes 0000fff0-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Tags the log line with the runtime class name and returns the result of Log.d.
     */
    int logDebug(String s) {
        return Log.d(getClass().getSimpleName(), s);
    }
}
