/*
 * Cancel handler for the distance picker. It closes the picker and does not touch distance, speed,
 * duration or calories.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.PickerDialog;

class DistanceCancelListener implements DialogInterface.OnClickListener {
    final DistanceClickListener parent;
    final PickerDialog picker;

    DistanceCancelListener(DistanceClickListener parent, PickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the picker closes; the edit-cardio dialog stays open.
        picker.dismiss();
    }
}
