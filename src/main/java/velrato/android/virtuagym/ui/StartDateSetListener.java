package velrato.android.virtuagym.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Takes the picked date as the plan's start date (kept in the dialog's endDate field) and
 * refreshes the start and end date labels.
 */
class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

	final StartDateClickListener clickListener;

	StartDateSetListener(StartDateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		PlanWorkoutDialogFragment dialog = clickListener.planWorkoutDialogFragment;
		// the time of day of the previous start date is kept
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dialog.endDate);
		cal.set(year, monthOfYear, dayOfMonth);
		dialog.endDate = cal.getTimeInMillis();
		dialog.updateDateLabels();
	}
}
