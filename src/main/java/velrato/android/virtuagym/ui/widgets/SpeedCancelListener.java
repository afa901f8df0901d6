/*
 * Cancel handler for the speed picker. It closes the picker and leaves speed, distance, duration
 * and calories unchanged.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.PickerDialog;

class SpeedCancelListener implements DialogInterface.OnClickListener {
    final SpeedClickListener parent;
    final PickerDialog picker;

    SpeedCancelListener(SpeedClickListener parent, PickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picker.dismiss();
    }
}
