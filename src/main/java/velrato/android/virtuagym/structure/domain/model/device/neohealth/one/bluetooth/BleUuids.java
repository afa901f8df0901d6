/*
 * Holds the Bluetooth LE identifiers for the device's service, its notify and write
 * characteristics and one descriptor. Each identifier is built from an eight-hex-digit prefix with
 * the same fixed suffix appended.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.bluetooth;

import java.util.UUID;

public class BleUuids {

    public static final UUID serviceUuid = fromShortUuid("0000fff0");
    public static final UUID notifyUuid = fromShortUuid("0000fff7");
    public static final UUID writeUuid = fromShortUuid("0000fff6");
    public static final UUID descriptorUuid = fromShortUuid("00002902");

    private static UUID fromShortUuid(String shortUuid) {
        return UUID.fromString(shortUuid + "-0000-1000-8000-00805f9b34fb");
    }
}
