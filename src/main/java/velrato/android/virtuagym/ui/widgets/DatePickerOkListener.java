/*
 * Turns the picker's day into epoch milliseconds and passes it to the fragment's listener, if one
 * is set.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.DialogInterface;

import java.util.Calendar;

class DatePickerOkListener implements DialogInterface.OnClickListener {

	final DatePickerDialogFragment fragment;

	DatePickerOkListener(DatePickerDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Calendar calendar = Calendar.getInstance();
		// Starts from the current time, so hour, minute and second keep their current values. Both
		// DatePicker and Calendar count months from zero.
		calendar.set(fragment.datePicker.getYear(), fragment.datePicker.getMonth(),
				fragment.datePicker.getDayOfMonth());

		if (fragment.dateSetListener != null) {
			fragment.dateSetListener.onDateSet(calendar.getTimeInMillis());
		}
	}
}
