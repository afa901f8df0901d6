/*
 * Sets up an increment picker for hundredths of a second from the default minimum of 0 up to 99.
 * The unit formatter labels each index with the short hundredths string, so index 42 shows 42 plus
 * that unit.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.StringResourceIds;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.formatter.UnitIncrementFormatter;

public class HundredthOfSecondPicker extends IncrementPicker {

    public HundredthOfSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(new UnitIncrementFormatter(context.getString(StringResourceIds.duration_hundredth_seconds_veryshort), Increment.PER_ONE));
        setMaxValue(99);
    }
}
