/*
 * Date picker dialog that also carries an edit mode, COPY unless setMoveMode is called. Each
 * setter returns the dialog so the calls can be chained before it is shown.
 */
package velrato.android.virtuagym.ui;

import android.app.Dialog;
import android.os.Bundle;

import velrato.android.virtuagym.ui.widgets.DatePickerDialogFragment;

import java.text.DateFormat;

public class CopyMoveDialog extends DatePickerDialogFragment {
	private EditMode editMode = EditMode.COPY;
	private DateFormat dateFormat;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Medium-length date format of the default locale, made anew each time the dialog is
		// built.
		dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
		
		return super.onCreateDialog(savedInstanceState);
	}

	public CopyMoveDialog setMoveMode() {
		this.editMode = EditMode.MOVE;
		return this;
	}
	
	public CopyMoveDialog setCopyMode() {
		this.editMode = EditMode.COPY;
		return this;
	}

	public CopyMoveDialog setListener(velrato.android.virtuagym.ui.widgets.DateSetListener listener) {
		setDateSetListener(listener);
		return this;
	}
}
