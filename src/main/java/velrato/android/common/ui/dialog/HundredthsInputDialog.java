/*
 * A NumberInputDialog whose constructor sets hundredths precision, so its values are formatted
 * with that precision's format string.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.common.ui.picker.Increment;

/**
 * A NumberInputDialog for values in hundredths.
 */
public class HundredthsInputDialog extends NumberInputDialog {

    public HundredthsInputDialog(Context context, OkCancelListener listener) {
        super(context, listener);
        setPrecision(Increment.PER_HUNDREDTH);
    }
}
