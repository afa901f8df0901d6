/*
 * A tap on the start date opens a DatePickerFragment in the dialog's child fragment manager, set
 * to its endDate, and StartDateSetListener receives the result.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class StartDateClickListener implements View.OnClickListener {

	final PlanWorkoutDialogFragment planWorkoutDialogFragment;

	StartDateClickListener(PlanWorkoutDialogFragment planWorkoutDialogFragment) {
		this.planWorkoutDialogFragment = planWorkoutDialogFragment;
	}

	@Override
	public void onClick(View startDateView) {
		DatePickerFragment.newInstance(
			planWorkoutDialogFragment.endDate,
			new StartDateSetListener(this)
		).show(planWorkoutDialogFragment.getChildFragmentManager(), "datePicker");
	}

}
