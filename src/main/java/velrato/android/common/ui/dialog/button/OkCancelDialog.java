/*
 * Adds OK and cancel buttons from its own outer layout and routes both buttons' clicks to one
 * shared OkCancelListener. Buttons are found, wired and colored in setupViews, after the title is
 * set up and before subclass content is initialised.
 */
package velrato.android.common.ui.dialog.button;

import android.content.Context;
import android.widget.Button;

import velrato.android.common.R;
import velrato.android.common.ViewIds;

public abstract class OkCancelDialog extends BaseDialog {

    /**
     * Package-visible so the click listeners can reach it.
     */
    OkCancelListener listener;
    protected Button okButton;
    private Button cancelButton;

    public OkCancelDialog(Context context, OkCancelListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_ok_cancel;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        okButton = (Button) findViewById(ViewIds.button_ok);
        cancelButton = (Button) findViewById(ViewIds.button_cancel);

        okButton.setOnClickListener(new OkClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        applyTextColor();
    }

    @Override
    protected void applyTextColor() {
        okButton.setTextColor(getTextColor());
        cancelButton.setTextColor(getTextColor());
    }
}
