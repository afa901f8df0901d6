/*
 * OK/Cancel dialog offering pro: it tints its text with the app's accent color, sets the
 * become-pro title and shows the dialog_animations_pro layout as content, which needs no further
 * setup in initContent; button presses go to the given listener.
 */
package velrato.android.virtuagym.ui.workoutPlayer.dialogs;

import android.content.Context;

import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class BecomeProDialog extends OkCancelDialog {

    public BecomeProDialog(Context context, OkCancelListener listener) {
        super(context, listener);
        setTextColor(Virtuagym.getAccentColor(context));

        setTitle(R.string.become_pro_become_pro);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_animations_pro;
    }

    @Override
    protected void initContent() {

    }
}
