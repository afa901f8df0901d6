package velrato.android.virtuagym.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * date and listener are set only by newInstance and are not in the saved state, so a picker made
 * anew by the framework closes.
 */
public class DatePickerFragment extends DialogFragment {

	private long date;
	private DatePickerDialog.OnDateSetListener listener;

	public static DatePickerFragment newInstance(long date, DatePickerDialog.OnDateSetListener dateSetListener) {
		final DatePickerFragment f = new DatePickerFragment();
		f.listener = dateSetListener;
		f.date = date;
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made anew by the framework, as after a rotation, the picker has no listener for the
		// picked date, so it closes.
		if (listener == null) {
			dismiss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Use the given date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		c.setTimeInMillis(date);

		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, as DatePickerDialog expects, so it is passed unchanged.
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// Create a new instance of DatePickerDialog and return it
		return new DatePickerDialog(getActivity(), listener, year, month, day);
	}
}
