/*
 * A two-button message dialog: the title is set in the constructor, while the message resource is
 * kept and written into the dialog_message layout's text view only when the content is built.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;

/**
 * Shows a title and a message with OK and Cancel, both reported to the listener.
 */
public class ConfirmDialog extends OkCancelDialog {

    private final int messageRes;

    public ConfirmDialog(Context context, OkCancelListener listener, int titleRes, int messageRes) {
        super(context, listener);
        // Kept rather than applied now, because the text view exists only after the layout is
        // inflated.
        this.messageRes = messageRes;
        setTitle(titleRes);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    protected void initContent() {
        ((TextView) findViewById(R.id.text)).setText(messageRes);
    }
}
