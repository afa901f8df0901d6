/*
 * Holds the settings-screen state and starts or stops syncing with the band. Name and daily target
 * live on the NeoHealthOneDevice; gender, birthdate, age and height live in ProfileSettings.
 * startSync enables Bluetooth and posts a SyncRunnable, which reads this model's fields directly,
 * so hasChanges is shared between them. stopSync expects a prior startSync, since only startSync
 * creates the handler and runnable.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model;

import android.os.Handler;

import velrato.android.common.Api;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceController;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;

import java.util.Calendar;

public class SettingsModel {

    NeoHealthOneDevice device;

    OneDeviceController controller;

    BluetoothAdapterWrapper adapter;

    ProfileSettings profile;

    /**
     * Set only by setName when the name really differs; SyncRunnable then sends just the name, and
     * restartSync clears it so the next pass sends every setting.
     */
    boolean hasChanges = false;

    Handler handler;
    private Runnable pollRunnable;

    public int getIconResId() {
        return device.getDetailIconResId();
    }

    public String getName() {
        return device.getName();
    }

    public String getDisplayName() {
        return device.getDisplayName();
    }

    public int getMaxNameLength() {
        return device.getMaxNameLength();
    }

    public void setName(String name) {
        // Comparing with the display name means that confirming the dialog unchanged neither
        // renames the device nor switches sync to name-only mode.
        if (!name.equals(device.getDisplayName())) {
            device.setName(name);
            hasChanges = true;
        }
    }

    public int getDailyTarget() {
        return device.getDailyTarget();
    }

    public void setDailyTarget(int dailyTarget) {
        device.setDailyTarget(dailyTarget);
    }

    public Gender getGender() {
        return profile.getGender();
    }

    public void setGender(Gender gender) {
        profile.setGender(gender);
    }

    public void setBirthdate(Calendar date) {
        profile.setBirthdate(date);
    }

    public Calendar getBirthdate() {
        return profile.getBirthdate();
    }

    public int getAge() {
        return profile.getAge();
    }

    public void setHeight(Length height) {
        profile.setLength(height);
    }

    /**
     * All four must hold for the sync button to be enabled; an age of 0 or a height of 0 cm counts
     * as missing.
     */
    public boolean isSetupComplete() {
        boolean hasName = device.hasCustomName();
        boolean hasDailyTarget = device.hasDailyTarget();
        boolean hasAge = getAge() > 0;
        boolean hasHeight = profile.getLengthCm() > 0;
        return hasName && hasDailyTarget && hasAge && hasHeight;
    }

    public void startSync() {
        adapter.enableAdapter();
        handler = new Handler();
        pollRunnable = new SyncRunnable(this);
        handler.post(pollRunnable);
    }

    public void stopSync() {
        handler.removeCallbacks(pollRunnable);
        adapter.disableIfEnabledByApp();
        controller.clearQueue();
    }

    public void saveMetricSelection() {
        Api.settings.putString("usersettings.selected_metric_1", "steps");
    }

    public void restartSync() {
        hasChanges = false;
        startSync();
    }
}
