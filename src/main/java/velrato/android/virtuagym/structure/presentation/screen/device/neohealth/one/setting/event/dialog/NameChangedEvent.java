/*
 * Carries the device name typed in the name dialog over the bus to SettingsPresenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog;

public class NameChangedEvent {
    private String name;

    public NameChangedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
