/*
 * Sets up an increment picker for whole feet from 4 to 7, labelled with the short feet string.
 * With one-unit steps the index equals the feet value, so index 6 shows 6 plus the unit.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.StringResourceIds;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.formatter.UnitIncrementFormatter;

public class FeetPicker extends IncrementPicker {

    public FeetPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(new UnitIncrementFormatter(context.getString(StringResourceIds.length_imperial_feet_veryshort), Increment.PER_ONE));
        setMinValue(4);
        setMaxValue(7);
    }
}
