/*
 * Turns a picker index into display text by multiplying it by the step value and printing the
 * result with that step's pattern, so PER_HALF shows index 7 as 3.5.
 */
package velrato.android.common.ui.picker.formatter;

import android.widget.NumberPicker;

import velrato.android.common.ui.picker.Increment;

public class IncrementFormatter implements NumberPicker.Formatter {

    private Increment increment;

    public IncrementFormatter(Increment increment) {
        this.increment = increment;
    }

    @Override
    public String format(int value) {

        float incrementedValue = value * increment.getValue();
        String formatString = increment.getFormat();

        return String.format(formatString, incrementedValue);
    }
}
