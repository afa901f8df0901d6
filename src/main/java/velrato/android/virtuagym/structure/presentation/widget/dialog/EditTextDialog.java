package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Ok/cancel dialog with a single text field. Text, hint, input type and length limit may be set
 * before the dialog is shown; they reach the field when its views are created.
 */
public class EditTextDialog extends OkCancelDialog {

    private EditText editText;
    private String text = "";
    private String hint;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int maxLength;

    public EditTextDialog(Context context, OkCancelListener listener) {
        super(context, listener);
    }

    @Override
    protected int getContentLayoutId() {
        // The single-field layout of the username dialog serves any one-line text input.
        return R.layout.dialog_edit_username;
    }

    @Override
    protected void initContent() {
        editText = (EditText) findViewById(R.id.input_username);
        editText.setInputType(inputType);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setHint(hint);
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return editText != null ? editText.getText().toString() : text;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
