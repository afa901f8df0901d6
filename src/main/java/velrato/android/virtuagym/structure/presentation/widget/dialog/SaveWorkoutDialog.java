/*
 * Keeps the starting name and description, puts them into two EditText fields once the content
 * view is built, and hands those fields out. The OkCancelListener reads the typed text from them,
 * so this class does no validation or saving itself.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.widget.EditText;

import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Ok/cancel dialog asking for the name and description of a custom workout. The listener reads
 * the two inputs and decides whether to close.
 */
public class SaveWorkoutDialog extends OkCancelDialog {

    private final String name;
    private final String description;
    /**
     * Null until initContent runs, so getNameInput and getDescriptionInput return null if called
     * before the content is created.
     */
    private EditText nameInput;
    private EditText descriptionInput;

    public SaveWorkoutDialog(Context context, OkCancelListener listener, String name, String description) {
        super(context, listener);
        this.name = name;
        this.description = description;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_save_workout;
    }

    @Override
    protected void initContent() {
        // The title is set together with filling the fields, each time the content is initialised.
        setTitle(R.string.workout_save_title);
        nameInput = (EditText) findViewById(R.id.input_name);
        descriptionInput = (EditText) findViewById(R.id.input_description);
        nameInput.setText(name);
        descriptionInput.setText(description);
    }

    public EditText getNameInput() {
        return nameInput;
    }

    public EditText getDescriptionInput() {
        return descriptionInput;
    }
}
