/*
 * Opens an hours/minutes/seconds picker seeded from the fragment's duration in seconds. It passes
 * the showDistance flag and all summary labels on to the confirm handler.
 */
package velrato.android.virtuagym.ui.widgets;

import android.view.View;
import android.widget.TextView;

import velrato.android.common.ui.dialog.DurationPickerDialog;
import velrato.android.virtuagym.pro.shreddedlife.R;

class DurationClickListener implements View.OnClickListener {
    final EditCardioDialogFragment fragment;
    final TextView durationView;
    /**
     * False when the record has no distance; the confirm handler then leaves distance and speed
     * alone.
     */
    final boolean showDistance;
    final TextView speedView;
    final TextView distanceView;
    final TextView caloriesView;

    DurationClickListener(EditCardioDialogFragment fragment, TextView duration, boolean showDistance, TextView speed, TextView distance, TextView kcal) {
        this.fragment = fragment;
        this.durationView = duration;
        this.showDistance = showDistance;
        this.speedView = speed;
        this.distanceView = distance;
        this.caloriesView = kcal;
    }

    @Override
    public void onClick(View v) {
        DurationPickerDialog dialog = new DurationPickerDialog();
        dialog.setTitle(R.string.edit_cardio_activity_duration_title);
        // Splits the seconds into parts. For example, 3725 s gives 1 hour, (3725 - 3600) / 60 = 2
        // minutes and 3725 - 3600 - 120 = 5 seconds.
        int hours = (int) (fragment.duration / 3600);
        int minutes = (int) ((fragment.duration - hours * 3600) / 60);
        int seconds = (int) (fragment.duration - hours * 3600 - minutes * 60);
        dialog.setValues(hours, minutes, seconds);
        dialog.setPositiveButton(R.string.dialog_button_ok, new DurationConfirmListener(this, dialog));
        dialog.setNegativeButton(R.string.dialog_button_cancel, new DurationCancelListener(this, dialog));
        // The tag lets showChildDialog replace an earlier duration picker.
        fragment.showChildDialog("edit_cardio_duration", dialog);
    }
}
