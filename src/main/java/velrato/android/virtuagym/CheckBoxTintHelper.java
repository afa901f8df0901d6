/*
 * Tints the right-hand compound drawable of a CheckBox on API 23 and later, and does nothing on
 * older versions.
 */
package velrato.android.virtuagym;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.CheckBox;

public class CheckBoxTintHelper {

    public static void tintCheckBox(final int color, CheckBox mCheckBox) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Index 2 of getCompoundDrawables is the right-hand drawable; the left, top and bottom
            // slots are set to null below.
            Drawable drawable = mCheckBox.getCompoundDrawables()[2];
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
            mCheckBox.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
