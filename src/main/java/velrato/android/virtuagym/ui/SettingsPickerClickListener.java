/*
 * Confirms a picker dialog. It converts the chosen picker index to a duration, saves it under the
 * preference key that matches the holder view that opened the picker, then refreshes the shown
 * values and closes the picker.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

class SettingsPickerClickListener implements DialogInterface.OnClickListener {
    final Settings settings;
    final PickerDialog picker;
    final int holderId;

    SettingsPickerClickListener(Settings settings, PickerDialog picker, int holderId) {
        this.settings = settings;
        this.picker = picker;
        this.holderId = holderId;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // The picker yields an index, not seconds; valueAt maps it through the formatter's array,
        // so index 2 of {0, 5, 10} stores 10.
        int newValue = picker.getValue();

        if (holderId == R.id.countdown_holder) {
            // Store preference.
            int beforeStart = settings.countdownPicker.valueAt(newValue);
            Virtuagym.settings.putInt("countdown.beforestart", beforeStart);
        } else if (holderId == R.id.between_sets_holder) {
            int betweenSets = settings.restPeriodPicker.valueAt(newValue);
            Virtuagym.settings.putInt("restperiod.betweensets", betweenSets);
        } else if (holderId == R.id.between_exercise_holder) {
            int afterExercise = settings.restPeriodPicker.valueAt(newValue);
            Virtuagym.settings.putInt("restperiod.afterexercise", afterExercise);
        }

        // This runs for every holder id, including unmatched ones that store nothing, so the
        // display is always reloaded before the picker closes.
        settings.loadRestPeriods();
        picker.dismiss();
    }
}
