/*
 * A DialogFragment that builds three NumberPickers side by side in code. Setters store the title,
 * initial values and buttons in fields before the dialog is shown, and onCreateDialog reads them.
 * The getters read the pickers once these exist and fall back to the stored values before that.
 */
package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks a duration as hours (0-23), minutes (0-59) and seconds (0-59).
 */
public class DurationPickerDialog extends DialogFragment {

    /**
     * A zero resource id means no title; the button resources below follow the same rule.
     */
    private int titleRes;
    private int hours;
    private int minutes;
    private int seconds;
    private int positiveRes;
    private DialogInterface.OnClickListener positiveListener;
    private int negativeRes;
    private DialogInterface.OnClickListener negativeListener;

    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private NumberPicker secondPicker;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Pickers are added left to right in the order they are created: hours, minutes, seconds.
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        hourPicker = createPicker(layout, 23, hours);
        minutePicker = createPicker(layout, 59, minutes);
        secondPicker = createPicker(layout, 59, seconds);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setView(layout);
        // Without a positive resource no button is added, so positiveListener is never called.
        if (positiveRes != 0) {
            builder.setPositiveButton(positiveRes, positiveListener);
        }
        if (negativeRes != 0) {
            builder.setNegativeButton(negativeRes, negativeListener);
        }
        return builder.create();
    }

    private NumberPicker createPicker(LinearLayout layout, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Out-of-range values are clamped instead of rejected; for example, 75 minutes with a
        // maximum of 59 shows 59, and -3 shows 0.
        picker.setValue(Math.max(0, Math.min(max, value)));
        layout.addView(picker);
        return picker;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Takes effect only the next time the dialog is created; it does not move pickers already
     * shown.
     */
    public void setValues(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public void setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        this.positiveRes = textRes;
        this.positiveListener = listener;
    }

    public void setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        this.negativeRes = textRes;
        this.negativeListener = listener;
    }

    public int getHours() {
        // Until onCreateDialog runs the picker is null, and the stored value is returned without
        // clamping, even if out of range.
        return hourPicker != null ? hourPicker.getValue() : hours;
    }

    public int getMinutes() {
        return minutePicker != null ? minutePicker.getValue() : minutes;
    }

    public int getSeconds() {
        return secondPicker != null ? secondPicker.getValue() : seconds;
    }
}
