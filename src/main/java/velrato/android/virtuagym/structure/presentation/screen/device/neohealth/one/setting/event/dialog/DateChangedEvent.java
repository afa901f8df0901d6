/*
 * Carries the birthdate picked in the date dialog over the bus to SettingsPresenter for saving.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.dialog;

import java.util.Calendar;

public class DateChangedEvent {
    private Calendar date;

    public DateChangedEvent(Calendar date) {
        this.date = date;
    }

    public Calendar getDate() {
        return date;
    }
}
