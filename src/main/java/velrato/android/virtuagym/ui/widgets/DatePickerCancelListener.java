/*
 * Cancel handler for the date picker. Its body is empty, so no date reaches the listener and the
 * dialog just closes.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnClickListener {

	final DatePickerDialogFragment fragment;

	DatePickerCancelListener(DatePickerDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
