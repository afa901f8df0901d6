/*
 * OK handler for the calorie picker. It copies the picked integer into the fragment and redraws
 * the calorie label.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.PickerDialog;

class CaloriesConfirmListener implements DialogInterface.OnClickListener {
    final CaloriesClickListener parent;
    final PickerDialog picker;

    CaloriesConfirmListener(CaloriesClickListener parent, PickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A manual value is stored as is. A later distance, duration or speed confirm recomputes
        // calories and overwrites it.
        parent.fragment.calories = picker.getValue();
        parent.fragment.updateCaloriesLabel(parent.caloriesView);
    }
}
