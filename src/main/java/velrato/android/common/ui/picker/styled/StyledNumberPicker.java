/*
 * Adds styling through reflection to the platform number picker. Replacing the formatter also
 * empties the input filters of its internal text field, and setDividerColor replaces the selection
 * divider with a solid color drawable. Both reach private platform fields by name, so where a
 * field is absent the filter step swallows the error and the divider is left unchanged.
 */
package velrato.android.common.ui.picker.styled;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public abstract class StyledNumberPicker extends NumberPicker {

    public StyledNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the formatter and clears all input filters from the edit text view in the picker.
     */
    @Override
    public void setFormatter(Formatter formatter) {
        super.setFormatter(formatter);
        clearInputFilters();
    }

    /**
     * Installing a new empty filter array removes every length and character filter from the text
     * field. Subclasses then limit input with their own means, such as key listeners. Lookup and
     * access errors are ignored.
     */
    private void clearInputFilters() {
        try {
            Field foo = NumberPicker.class.getDeclaredField("mInputText"); //NoSuchFieldException if no match.
            foo.setAccessible(true);

            EditText textfield = (EditText) foo.get(this);
            textfield.setFilters(new InputFilter[0]);//Replace (don't modify) the input filter array with a new empty one
        } catch (IllegalAccessException | NoSuchFieldException | IllegalArgumentException ignored) {
        }
    }

    public void setDividerColor(int color) {
        // Matches declared fields by name instead of looking one field up directly, so a missing
        // divider field ends the loop without an exception. The loop stops at the first match.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(this, colorDrawable);
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
