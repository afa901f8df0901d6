/*
 * Single-button dialog whose button shows the cancel string and reports clicks to a
 * CancelListener.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.StringResourceIds;

public abstract class CancelDialog extends SingleButtonDialog {

    private CancelListener listener;

    public CancelDialog(Context context, CancelListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onButtonClick(Dialog dialog) {
        listener.onCancel(dialog);
    }

    @Override
    protected int getButtonTextResId() {
        // SingleButtonDialog.onCreate uses this resource to label its one button.
        return StringResourceIds.dialog_button_cancel;
    }
}
