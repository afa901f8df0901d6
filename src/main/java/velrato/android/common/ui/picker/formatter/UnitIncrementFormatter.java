/*
 * Appends a unit after the step text, separated by a space, so index 5 with unit h shows "5 h". A
 * null unit becomes empty, which leaves a trailing space.
 */
package velrato.android.common.ui.picker.formatter;

import velrato.android.common.ui.picker.Increment;

public class UnitIncrementFormatter extends IncrementFormatter {

    private String unit;

    public UnitIncrementFormatter(String unit, Increment increment) {
        super(increment);
        this.unit = unit;

        if (unit == null) {
            this.unit = "";
        }
    }

    @Override
    public String format(int value) {
        return String.format("%s %s", super.format(value), unit);
    }
}
