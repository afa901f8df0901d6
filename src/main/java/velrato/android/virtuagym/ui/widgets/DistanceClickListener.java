/*
 * Opens a one-decimal picker for distance when the distance label is tapped. It keeps all four
 * summary labels so the confirm handler can redraw speed, distance, duration and calories
 * together.
 */
package velrato.android.virtuagym.ui.widgets;

import android.view.View;
import android.widget.TextView;

import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

class DistanceClickListener implements View.OnClickListener {
    final EditCardioDialogFragment fragment;
    final TextView speedView;
    final TextView distanceView;
    final TextView durationView;
    final TextView caloriesView;

    DistanceClickListener(EditCardioDialogFragment fragment, TextView speed, TextView distance, TextView duration, TextView kcal) {
        this.fragment = fragment;
        this.speedView = speed;
        this.distanceView = distance;
        this.durationView = duration;
        this.caloriesView = kcal;
    }

    @Override
    public void onClick(View v) {
        PickerDialog dialog = new PickerDialog();
        dialog.setTitle(R.string.edit_cardio_activity_distance_title);
        // The fragment's useMetric flag picks the metric or imperial format resource used to show
        // each tenth step.
        dialog.setValueMapper(new CardioValueFormatter(fragment, fragment.useMetric ? R.string.distance_metric : R.string.distance_imperial));
        dialog.setUnit(fragment.useMetric ? R.string.distance_unit_metric : R.string.distance_unit_imperial);
        dialog.setDecimal(true);
        // The picker works in tenths, so the upper bound is ActivityDefinition.maxMet scaled by
        // 10.
        dialog.setRange(0, (int) (ActivityDefinition.maxMet * 10));
        // Truncates to a tenth: 5.27 becomes 52, shown as 5.2. The label that opens this picker is
        // visible only when distance is a number rather than NaN.
        dialog.setValue((int) (fragment.distance * 10));
        dialog.setPositiveButton(R.string.dialog_button_ok, new DistanceConfirmListener(this, dialog));
        dialog.setNegativeButton(R.string.dialog_button_cancel, new DistanceCancelListener(this, dialog));
        fragment.showChildDialog("edit_cardio_distance", dialog);
    }
}
