/*
 * Carries one ActivityLevel from ActivityLevelDialogListener to SettingsPresenter's bus
 * subscriber. The value is fixed at construction and is never checked for null.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.event;

import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.ActivityLevel;

public class ActivityLevelEvent {

    private ActivityLevel activityLevel;

    public ActivityLevelEvent(ActivityLevel activityLevel) {
        this.activityLevel = activityLevel;
    }

    public ActivityLevel getActivityLevel() {
        return activityLevel;
    }
}
