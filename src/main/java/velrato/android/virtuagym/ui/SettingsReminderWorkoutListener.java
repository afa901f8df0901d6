/*
 * Checked-state listener that forwards only the new state to
 * Settings.onCheckedChangedReminderWorkout. It is not debounced, so it fires on every state
 * change, including changes made from code through setChecked.
 */
package velrato.android.virtuagym.ui;

import android.widget.CompoundButton;

class SettingsReminderWorkoutListener implements CompoundButton.OnCheckedChangeListener {
    final Settings$$ViewInjector injector;
    final Settings settings;

    SettingsReminderWorkoutListener(Settings$$ViewInjector injector, Settings settings) {
        this.injector = injector;
        this.settings = settings;
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.onCheckedChangedReminderWorkout(isChecked);
    }
}
