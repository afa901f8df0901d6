/*
 * Carries the height entered in the height dialog over the bus to SettingsPresenter, which stores
 * it in the profile.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog;

import velrato.android.common.structure.data.Length;

public class HeightChangedEvent {
    private Length height;

    public HeightChangedEvent(Length height) {
        this.height = height;
    }

    public Length getHeight() {
        return height;
    }
}
