/*
 * Base dialog with one button from its own outer layout. After the base creation steps it finds
 * the button, wires its clicks to onButtonClick, labels it from getButtonTextResId and applies the
 * text color.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import velrato.android.common.R;
import velrato.android.common.ViewIds;

public abstract class SingleButtonDialog extends BaseDialog {

    private Button button;

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first so the layout holding the button is installed.
        super.onCreate(savedInstanceState);
        button = (Button) findViewById(ViewIds.button);
        button.setOnClickListener(new SingleButtonClickListener(this));
        button.setText(getButtonTextResId());
        // Only valid from here on, since applyTextColor uses the button found above.
        applyTextColor();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_base_single_button;
    }

    protected abstract void onButtonClick(Dialog dialog);

    protected abstract int getButtonTextResId();

    @Override
    protected void applyTextColor() {
        button.setTextColor(getTextColor());
    }
}
