/*
 * Single-button dialog whose button shows the OK string and calls onConfirm on an OkListener.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.StringResourceIds;

public abstract class OkDialog extends SingleButtonDialog {

    /**
     * Set once in the constructor and read on every button click.
     */
    private final OkListener listener;

    public OkDialog(Context context, OkListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onButtonClick(Dialog dialog) {
        listener.onConfirm(dialog);
    }

    @Override
    protected int getButtonTextResId() {
        return StringResourceIds.dialog_button_ok;
    }
}
