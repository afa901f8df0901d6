/*
 * Describes the device to the rest of the app: which metric keys it reports, its icons and name
 * resource, and how it recognises advertised device names. It keeps the MAC address, last sync
 * time, user-chosen name and daily step target in the shared Virtuagym.settings store under
 * device.neo_health_one keys. The chosen name is stored with a NEO- prefix and shown with that
 * prefix removed.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

public class NeoHealthOneDevice extends NeoHealthDevice {

    public NeoHealthOneDevice() {

    }

    @Override
    public String[] getMetricKeys() {
        return new String[] { "steps", "steps_distance", "steps_kcal", "hours_active", "hours_sleep"};
    }

    @Override
    public int getIconResId() {
        return R.drawable.neo_health_one;
    }

    public int getDetailIconResId() {
        return R.drawable.neo_health_one_detail;
    }

    @Override
    public int getNameResId() {
        return R.string.neo_health_one_full_name;
    }

    @Override
    public String getMacAddress() {
        return Virtuagym.settings.getString("device.neo_health_one.mac_address");
    }

    @Override
    public long getLastSyncTime() {
        // Returns 0 when no sync has ever been stored.
        return Virtuagym.settings.getLong("device.neo_health_one.last_sync", 0L);
    }

    public void setLastSyncTime(long lastSyncTime) {
        Virtuagym.settings.setLong("device.neo_health_one.last_sync", lastSyncTime);
    }

    @Override
    public String getDeviceName() {
        // Returns a regular expression rather than a fixed name; it matches any advertised name
        // starting with NH- or NEO-.
        return "(NH-|NEO-).*";
    }

    @Override
    public boolean isEnabled() {
        return Virtuagym.settings.getBoolean("feature.enable_neo_health_one");
    }

    private static final String NAME_PREFIX = "NEO-";

    public int getMaxNameLength() {
        // Gives 10, so the prefix plus the chosen name is at most 14 characters.
        return 14 - NAME_PREFIX.length();
    }

    public String getName() {
        return Virtuagym.settings.getString("device.neo_health_one.name", getDefaultName());
    }

    private String getDefaultName() {
        return String.format("%s%s", NAME_PREFIX, "Unknown");
    }

    public String getDisplayName() {
        // Removes NH- and NEO- wherever they occur, not only at the start; a leftover name longer
        // than 10 characters is shown as empty.
        String name = getName().replaceAll("(NH-|NEO-)", "");

        if (name.length() > getMaxNameLength()) {
            name = "";
        }

        return name;
    }

    /**
     * A valid name is stored with the prefix, so "Bob" is saved as "NEO-Bob"; an invalid name
     * returns false and leaves the stored name unchanged.
     */
    public boolean setName(String value) {
        boolean success = true;
        if (isValidName(value)) {
            value = String.format("%s%s", NAME_PREFIX, value);
            Virtuagym.settings.setString("device.neo_health_one.name", value);
        } else {
            success = false;
        }
        return success;
    }

    private boolean isValidName(String value) {
        // Rejects null, the empty string and anything longer than getMaxNameLength.
        return value != null && !value.equals("") && value.length() <= getMaxNameLength();
    }

    public boolean hasCustomName() {
        // setName("Unknown") stores exactly the default, so that name still counts as not custom.
        return !getName().equals(getDefaultName());
    }

    public int getDailyTarget() {
        // Defaults to 10000 steps when no target is stored; hasDailyTarget treats 0 or a negative
        // value as no target.
        return Virtuagym.settings.getInt("device.neo_health_one.daily_target", 10000);
    }

    public boolean hasDailyTarget() {
        return getDailyTarget() > 0;
    }

    public void setDailyTarget(int dailyTarget) {
        Virtuagym.settings.setInt("device.neo_health_one.daily_target", dailyTarget);
    }
}
