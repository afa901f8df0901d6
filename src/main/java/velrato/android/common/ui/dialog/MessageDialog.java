/*
 * A one-button message dialog: it sets its title at construction and writes the message resource
 * into the dialog_message layout once the content is built, the same layout the two-button confirm
 * dialog uses.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.button.OkDialog;
import velrato.android.common.ui.dialog.button.OkListener;

/**
 * Shows a title and a message with a single OK button.
 */
public class MessageDialog extends OkDialog {

    private final int messageRes;

    public MessageDialog(Context context, OkListener listener, int titleRes, int messageRes) {
        super(context, listener);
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
