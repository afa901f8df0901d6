/*
 * Carries a daily step target from the steps dialog over the bus to SettingsPresenter for saving.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog;

public class DailyTargetChangedEvent {
    private int dailyTarget;

    public DailyTargetChangedEvent(int dailyTarget) {
        this.dailyTarget = dailyTarget;
    }

    public int getDailyTarget() {
        return dailyTarget;
    }
}
