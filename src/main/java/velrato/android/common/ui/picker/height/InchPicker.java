/*
 * Shows inches from 0 to 11 on a plain platform number picker rather than the increment picker, so
 * there is no step scaling or typed-value clamping. The unit formatter only adds the inch label to
 * each index.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import velrato.android.common.StringResourceIds;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.formatter.UnitIncrementFormatter;

public class InchPicker extends NumberPicker {
    public InchPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(new UnitIncrementFormatter(context.getString(StringResourceIds.length_imperial_inch_veryshort), Increment.PER_ONE));
        setMaxValue(11);
    }
}
