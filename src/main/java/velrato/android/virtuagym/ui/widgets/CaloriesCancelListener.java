/*
 * Negative-button handler for the calorie picker. It closes the picker and leaves the fragment's
 * stored calories unchanged.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.PickerDialog;

class CaloriesCancelListener implements DialogInterface.OnClickListener {
    final CaloriesClickListener parent;
    final PickerDialog picker;

    CaloriesCancelListener(CaloriesClickListener parent, PickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the picker closes; the edit-cardio dialog underneath stays open.
        picker.dismiss();
    }
}
