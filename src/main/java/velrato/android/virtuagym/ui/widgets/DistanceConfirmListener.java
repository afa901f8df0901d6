/*
 * On OK, checks that the picked distance is valid, hides the keyboard and stores the distance. It
 * then rebalances speed or duration against the new distance, recomputes calories and refreshes
 * every summary label before closing the picker.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import velrato.android.common.ui.dialog.PickerDialog;

class DistanceConfirmListener implements DialogInterface.OnClickListener {
    final DistanceClickListener parent;
    final PickerDialog picker;

    DistanceConfirmListener(DistanceClickListener parent, PickerDialog picker) {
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

            // Picker value 105 becomes 10.5 in the unit the labels show.
            parent.fragment.distance = picker.getValue() / 10f;

            // If duration exists, calculate speed; otherwise calculate duration
            if (parent.fragment.duration > 0) {
                // Duration is in seconds, so hours are duration/3600. For example, 10.0 over 1800
                // s gives 10 / 0.5 = 20.0 per hour.
                parent.fragment.speed = parent.fragment.distance / (parent.fragment.duration * 1.0f / 3600);
            } else if (parent.fragment.speed > 0) {
                // Used only when there is no duration. For example, 10.0 at speed 20.0 gives 0.5
                // h, stored as 1800 s; the cast drops fractions of a second. If both duration and
                // speed are zero, neither changes.
                parent.fragment.duration = (long) ((parent.fragment.distance / parent.fragment.speed) * 3600);
            }

            parent.fragment.updateSpeedLabel(parent.speedView);
            parent.fragment.updateDistanceLabel(parent.distanceView);
            parent.fragment.updateDurationLabel(parent.durationView);
            // Calories depend on duration, so they are recomputed after duration may have changed.
            parent.fragment.updateCalories();
            parent.fragment.updateCaloriesLabel(parent.caloriesView);

            // An invalid value leaves the picker open and the fragment unchanged.
            picker.dismiss();
        }
    }
}
