/*
 * Describes the Onyx scale to the NeoHealth device framework: the body metric keys it reports, its
 * icon and name resources, and the state it keeps between sessions. The MAC address, last sync
 * time and feature flag are read from Virtuagym.settings. The daily activity target is stored as
 * an int through Api.settings, so each value must be read and written through the same store and
 * key.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.ActivityLevel;

public class OnyxDevice extends NeoHealthDevice {
    @Override
    public String[] getMetricKeys() {
        // A new array is built on every call, so a caller that changes it does not affect later
        // calls.
        return new String[]{"weight", "bmi", "fat", "fat_free_mass", "fat_mass",
                "visceral", "muscle_perc", "musclemass", "metabolicrate", "bonemass_percent", "bonemass", "bodywater"};
    }

    @Override
    public int getIconResId() {
        return R.drawable.neo_health_onyx;
    }

    public int getDetailIconResId() {
        return R.drawable.neo_health_onyx_detail;
    }

    @Override
    public int getNameResId() {
        return R.string.neo_health_onyx_full_name;
    }

    @Override
    public String getMacAddress() {
        return Virtuagym.settings.getString("device.neo_health_onyx.mac_address");
    }

    @Override
    public long getLastSyncTime() {
        // Returns 0 when setLastSyncTime has never stored a value.
        return Virtuagym.settings.getLong("device.neo_health_onyx.last_sync", 0);
    }

    public void setLastSyncTime(long timestamp) {
        Virtuagym.settings.putLong("device.neo_health_onyx.last_sync", timestamp);
    }

    @Override
    public String getDeviceName() {
        return "Onyx Scale";
    }

    @Override
    public boolean isEnabled() {
        return Virtuagym.settings.getBoolean("feature.enable_neo_health_onyx");
    }

    public ActivityLevel getDailyTarget() {
        // Read through Api.settings, unlike the other settings here, and falls back to value 1
        // when nothing has been stored yet.
        return ActivityLevel.fromValue(
                Api.settings.getInt("device.neo_health_onyx.daily_target", 1));
    }

    public void setDailyTarget(ActivityLevel target) {
        // Stores the enum's int value; getDailyTarget turns it back with ActivityLevel.fromValue,
        // so the two conversions have to match.
        Api.settings.putInt("device.neo_health_onyx.daily_target", target.getValue());
    }
}
