package velrato.android.virtuagym.structure.domain.model.device.neohealth;

import android.text.TextUtils;

/**
 * Base of the NeoHealth devices shown on the devices screen. Each device keeps its state in the
 * app preferences; a device counts as bonded once a MAC address is stored for it.
 */
public abstract class NeoHealthDevice {

    /**
     * The body metric types this device fills.
     */
    public abstract String[] getMetricKeys();

    public abstract int getIconResId();

    public abstract int getNameResId();

    public abstract String getMacAddress();

    /**
     * Milliseconds of the last sync, or 0 when the device never synced.
     */
    public abstract long getLastSyncTime();

    /**
     * The advertised name (a regular expression) the BLE scanner looks for.
     */
    public abstract String getDeviceName();

    /**
     * True when the club enables this device.
     */
    public abstract boolean isEnabled();

    public boolean isBonded() {
        return !TextUtils.isEmpty(getMacAddress());
    }
}
