/*
 * Formats NumberPicker values as the integer followed by " x", so 5 is shown as "5 x" and 12 as
 * "12 x".
 */
package velrato.android.virtuagym.ui.widgets;

import android.widget.NumberPicker;

class NumberPickerFormatter implements NumberPicker.Formatter {

    private final EditSetDialogFragment dialog;

    NumberPickerFormatter(final EditSetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public String format(int i) {
        // The width 1 in "%1d" is a minimum width, so numbers are never padded.
        return String.format("%1d x", i);
    }
}
