/*
 * A DialogFragment configured through setters before it is shown. onCreateDialog reads the stored
 * title, range, value, mapper and buttons, and builds either a NumberPicker or, when decimal is
 * set, an EditText with an optional unit label. A ValueMapper, when present, translates between
 * picker numbers and the values shown or typed. getValue and isValid read whichever view was built
 * and fall back to the stored value before the dialog is created.
 */
package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picks a whole number in a range. With a ValueMapper each number is shown as the value it stands
 * for; a decimal picker lets the value be typed instead, next to its unit.
 */
public class PickerDialog extends DialogFragment {

    private int titleRes;
    private int unitRes;
    private boolean decimal;
    private int minValue;
    private int maxValue;
    /**
     * Held in picker units; with a mapper, fromPickerValue converts it for the text field, and
     * toPickerValue converts typed text back.
     */
    private int value;
    private ValueMapper valueMapper;
    private int positiveRes;
    private DialogInterface.OnClickListener positiveListener;
    private int negativeRes;
    private DialogInterface.OnClickListener negativeListener;

    private NumberPicker picker;
    private EditText input;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        // Only one of picker and input is created, so the other field stays null, and the getters
        // rely on that.
        builder.setView(decimal ? createInput() : createPicker());
        if (positiveRes != 0) {
            builder.setPositiveButton(positiveRes, positiveListener);
        }
        if (negativeRes != 0) {
            builder.setNegativeButton(negativeRes, negativeListener);
        }
        return builder.create();
    }

    private NumberPicker createPicker() {
        picker = new NumberPicker(getActivity());
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        if (valueMapper != null) {
            // One label per number from minValue to maxValue inclusive; for a range of 10 to 14
            // that is five labels, labels[0] for 10 through labels[4] for 14.
            String[] labels = new String[maxValue - minValue + 1];
            for (int i = minValue; i <= maxValue; i++) {
                labels[i - minValue] = valueMapper.format(i);
            }
            picker.setDisplayedValues(labels);
        }
        // Clamped so an out-of-range stored value opens on the nearest end; for a range of 10 to
        // 14, a value of 20 opens on 14.
        picker.setValue(Math.max(minValue, Math.min(maxValue, value)));
        // No wrap: scrolling stops at the ends instead of jumping from maxValue to minValue.
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private LinearLayout createInput() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Without a mapper the int is written as it is, so a value of 7 appears as 7.
        input.setText(String.valueOf(valueMapper != null ? valueMapper.fromPickerValue(value) : value));
        input.setSelection(input.getText().length());
        layout.addView(input);

        if (unitRes != 0) {
            TextView unit = new TextView(getActivity());
            unit.setText(unitRes);
            layout.addView(unit);
        }
        return layout;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setUnit(int unitRes) {
        this.unitRes = unitRes;
    }

    public void setDecimal(boolean decimal) {
        this.decimal = decimal;
    }

    public void setRange(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setValueMapper(ValueMapper valueMapper) {
        this.valueMapper = valueMapper;
    }

    public void setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        this.positiveRes = textRes;
        this.positiveListener = listener;
    }

    public void setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        this.negativeRes = textRes;
        this.negativeListener = listener;
    }

    /**
     * The picked number; for a decimal picker the typed value as a picker number, or the last set
     * value while the text is not a number.
     */
    public int getValue() {
        if (decimal && input != null) {
            try {
                // Commas are turned into points, so a decimal comma such as 2,5 parses as 2.5.
                float typed = Float.parseFloat(input.getText().toString().replace(",", "."));
                // Without a mapper the typed value is rounded; 2.5 becomes 3 and 2.4 becomes 2.
                return valueMapper != null ? valueMapper.toPickerValue(typed) : Math.round(typed);
            } catch (NumberFormatException e) {
                return value;
            }
        }
        if (picker != null) {
            return picker.getValue();
        }
        return value;
    }

    /**
     * A typed value must be a number inside the range; a picked one always is.
     */
    public boolean isValid() {
        if (decimal && input != null) {
            try {
                float typed = Float.parseFloat(input.getText().toString().replace(",", "."));
                int pickerValue = valueMapper != null ? valueMapper.toPickerValue(typed) : Math.round(typed);
                // The range check is on the converted picker number, not on the typed text; with a
                // range of 0 to 10 and no mapper, typing 10.4 rounds to 10 and passes, while 10.6
                // rounds to 11 and fails.
                return pickerValue >= minValue && pickerValue <= maxValue;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        // Before the dialog is created this also returns true, even for a decimal picker.
        return true;
    }
}
