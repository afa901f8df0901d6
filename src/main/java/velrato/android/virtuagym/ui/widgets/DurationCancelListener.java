/*
 * Cancel handler for the hours/minutes/seconds picker. It closes the picker and keeps the
 * fragment's stored duration, distance, speed and calories as they were.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DurationPickerDialog;

class DurationCancelListener implements DialogInterface.OnClickListener {
    final DurationClickListener parent;
    final DurationPickerDialog picker;

    DurationCancelListener(DurationClickListener parent, DurationPickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        picker.dismiss();
    }
}
