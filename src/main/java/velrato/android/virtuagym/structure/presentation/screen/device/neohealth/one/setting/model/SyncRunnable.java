/*
 * Runs on the model's Handler and reads SettingsModel fields directly, so it needs device,
 * controller, adapter and profile injected, and the handler that startSync creates.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.model;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.DistanceUnit;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.TimeFormat;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.UserProfile;

/**
 * Sends the settings to a NeoHealth One device and requests its data, or only the new name
 * if it was changed. Retries every 500 ms until Bluetooth is enabled.
 */
class SyncRunnable implements Runnable {

    final SettingsModel model;

    SyncRunnable(SettingsModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.adapter.isEnabled()) {
            if (model.hasChanges) {
                model.controller.sendDeviceName(model.getName());
            } else {
                model.controller.sendTimeFormat(TimeFormat._24_HOUR);
                model.controller.sendDeviceInfoRequest();
                model.controller.sendInterval(model.getDailyTarget());
                model.controller.sendDistanceUnit(DistanceUnit.KM);
                // Weight is rounded to the nearest whole number, e.g. 72.6 becomes 73, before
                // going into the band profile.
                UserProfile bandProfile = new UserProfile(model.getGender(), model.getAge(), model.profile.getLengthCm(), Math.round(model.profile.getWeight()));
                model.controller.sendUserInfo(bandProfile);
                model.controller.sendFullHistory();
            }
            // connect is called only after the commands are handed to the controller, in both
            // paths.
            model.controller.connect();
        } else {
            // Reposts this same instance, so one runnable keeps polling until stopSync removes it.
            model.handler.postDelayed(this, 500);
        }
    }
}
