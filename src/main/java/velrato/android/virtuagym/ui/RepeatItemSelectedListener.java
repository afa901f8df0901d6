/*
 * Turns the repeat spinner's position into a week count, position plus one, then refreshes the
 * dialog's date labels and workoutEndDate. Clearing the selection changes nothing.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.widget.AdapterView;

class RepeatItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final PlanWorkoutDialogFragment planWorkoutDialogFragment;

	RepeatItemSelectedListener(PlanWorkoutDialogFragment planWorkoutDialogFragment) {
		this.planWorkoutDialogFragment = planWorkoutDialogFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		planWorkoutDialogFragment.repeatWeeks = position + 1;
		planWorkoutDialogFragment.updateDateLabels();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
