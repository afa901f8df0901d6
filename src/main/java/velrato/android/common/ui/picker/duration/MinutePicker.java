/*
 * Sets up an increment picker for whole minutes from the default minimum of 0 up to 59. The unit
 * formatter shows each index followed by the short minutes string, for example 30 plus that
 * string.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.StringResourceIds;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.formatter.UnitIncrementFormatter;

public class MinutePicker extends IncrementPicker {

    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(new UnitIncrementFormatter(context.getString(StringResourceIds.duration_minutes_veryshort), Increment.PER_ONE));
        setMaxValue(59);
    }
}
