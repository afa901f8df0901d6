/*
 * Each weekday cell gets its own listener, which holds that cell and its Calendar day; a click
 * toggles that day using the stored cell.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.TextView;

class WeekdayClickListener implements View.OnClickListener {

	final PlanWorkoutDialogFragment planWorkoutDialogFragment;
	final TextView view;
	final int dayOfWeek;

	WeekdayClickListener(PlanWorkoutDialogFragment planWorkoutDialogFragment, TextView view, int dayOfWeek) {
		this.planWorkoutDialogFragment = planWorkoutDialogFragment;
		this.view = view;
		this.dayOfWeek = dayOfWeek;
	}

	@Override
	public void onClick(View v) {
		planWorkoutDialogFragment.toggleDay(view, dayOfWeek);
	}

}
