/*
 * On OK, checks that the picked speed is valid, hides the keyboard and stores the speed. It then
 * derives distance or duration from it, recomputes calories and redraws every label before closing
 * the picker.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import velrato.android.common.ui.dialog.PickerDialog;

class SpeedConfirmListener implements DialogInterface.OnClickListener {
    final SpeedClickListener parent;
    final PickerDialog picker;

    SpeedConfirmListener(SpeedClickListener parent, PickerDialog picker) {
        this.parent = parent;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Check if value is valid
        if (picker.isValid()) {
            // Hide keyboard
            View focus = parent.fragment.getActivity().getCurrentFocus();
            // With no focused view there is no window token, so hiding the keyboard is skipped.
            if (focus != null) {
                ((InputMethodManager) parent.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focus.getWindowToken(), 1);
            }

            // Picker value 123 becomes 12.3 per hour.
            parent.fragment.speed = picker.getValue() / 10f;

            // If duration exists, calculate distance; otherwise calculate duration
            if (parent.fragment.duration > 0) {
                // Duration takes priority. For example, 1800 s is 0.5 h, so 12.0 per hour gives a
                // distance of 6.0.
                parent.fragment.distance = (parent.fragment.duration * 1.0f / 3600) * parent.fragment.speed;
            } else if (parent.fragment.distance > 0 && parent.fragment.speed > 0) {
                // Used only without a duration. For example, 6.0 at 12.0 gives 0.5 h, stored as
                // 1800 s. A zero speed never reaches the division.
                parent.fragment.duration = (long) ((parent.fragment.distance / parent.fragment.speed) * 3600);
            }

            parent.fragment.updateSpeedLabel(parent.speedView);
            parent.fragment.updateDistanceLabel(parent.distanceView);
            parent.fragment.updateDurationLabel(parent.durationView);
            parent.fragment.updateCalories();
            parent.fragment.updateCaloriesLabel(parent.caloriesView);

            // Invalid input leaves the picker open and nothing changed.
            picker.dismiss();
        }
    }
}
