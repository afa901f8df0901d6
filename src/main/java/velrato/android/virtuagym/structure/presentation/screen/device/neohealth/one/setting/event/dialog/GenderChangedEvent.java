/*
 * Carries the gender picked in the gender dialog over the bus to SettingsPresenter, which stores
 * it in the profile.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog;

import velrato.android.common.structure.data.Gender;

public class GenderChangedEvent {
    private Gender gender;

    public GenderChangedEvent(Gender gender) {
        this.gender = gender;
    }

    public Gender getGender() {
        return gender;
    }
}
