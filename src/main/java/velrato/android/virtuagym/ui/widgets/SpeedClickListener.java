/*
 * Opens a one-decimal speed picker seeded from the fragment when the speed label is tapped. It
 * hands all summary labels to the confirm handler so it can redraw them.
 */
package velrato.android.virtuagym.ui.widgets;

import android.view.View;
import android.widget.TextView;

import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

class SpeedClickListener implements View.OnClickListener {
    final EditCardioDialogFragment fragment;
    final TextView speedView;
    final TextView distanceView;
    final TextView durationView;
    final TextView caloriesView;

    SpeedClickListener(EditCardioDialogFragment fragment, TextView speed, TextView distance, TextView duration, TextView kcal) {
        this.fragment = fragment;
        this.speedView = speed;
        this.distanceView = distance;
        this.durationView = duration;
        this.caloriesView = kcal;
    }

    @Override
    public void onClick(View v) {
        PickerDialog dialog = new PickerDialog();
        dialog.setTitle(R.string.edit_cardio_activity_speed_title);
        // Picker steps are tenths, and the metric or imperial speed resource formats each one.
        dialog.setValueMapper(new CardioValueFormatter(fragment, fragment.useMetric ? R.string.speed_metric : R.string.speed_imperial));
        dialog.setUnit(fragment.useMetric ? R.string.speed_unit_metric : R.string.speed_unit_imperial);
        // The upper bound is ActivityDefinition.defaultMet scaled by 10 to match the tenths.
        dialog.setRange(0, (int) (ActivityDefinition.defaultMet * 10));
        dialog.setDecimal(true);
        // Truncates to a tenth: 12.38 becomes 123, shown as 12.3.
        dialog.setValue((int) (fragment.speed * 10));
        dialog.setPositiveButton(R.string.dialog_button_ok, new SpeedConfirmListener(this, dialog));
        dialog.setNegativeButton(R.string.dialog_button_cancel, new SpeedCancelListener(this, dialog));
        fragment.showChildDialog("edit_cardio_speed", dialog);
    }
}
