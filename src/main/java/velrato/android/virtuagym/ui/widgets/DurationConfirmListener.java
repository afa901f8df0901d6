/*
 * Stores the picked duration in seconds and recomputes calories. When distance is shown, it also
 * keeps speed or distance consistent with the new duration.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DurationPickerDialog;

class DurationConfirmListener implements DialogInterface.OnClickListener {
    final DurationClickListener parent;
    final DurationPickerDialog picker;

    DurationConfirmListener(DurationClickListener parent, DurationPickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No validation needed, refresh time value and make sure distance or speed is still valid
        parent.fragment.duration = (picker.getHours() * 3600) + (picker.getMinutes() * 60) + picker.getSeconds();
        parent.fragment.updateDurationLabel(parent.durationView);
        if (parent.showDistance) {
            // An existing distance wins and speed is recomputed from it. For example, 6.0 over
            // 1800 s gives 12.0 per hour. With zero duration, speed stays as it was.
            if (parent.fragment.distance > 0) {
                if (parent.fragment.duration > 0) {
                    parent.fragment.speed = parent.fragment.distance / (parent.fragment.duration * 1.0f / 3600);
                }
            } else if (parent.fragment.speed > 0) {
                // With no distance but a known speed, distance follows from them. For example,
                // 12.0 for 1800 s gives 6.0.
                parent.fragment.distance = parent.fragment.speed * parent.fragment.duration * 1.0f / 3600;
            }
            parent.fragment.updateSpeedLabel(parent.speedView);
            parent.fragment.updateDistanceLabel(parent.distanceView);

        }
        // Runs even without distance, because calories are derived from duration, the user's
        // weight setting and the weight field.
        parent.fragment.updateCalories();
        parent.fragment.updateCaloriesLabel(parent.caloriesView);
    }
}
