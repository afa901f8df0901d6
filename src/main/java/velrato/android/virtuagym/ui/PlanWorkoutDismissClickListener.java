/*
 * Button handler for the plan-workout dialog; it keeps the dialog fragment it was built with and
 * closes that fragment when pressed.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

class PlanWorkoutDismissClickListener implements DialogInterface.OnClickListener {

	final PlanWorkoutDialogFragment planWorkoutDialogFragment;

	PlanWorkoutDismissClickListener(PlanWorkoutDialogFragment planWorkoutDialogFragment) {
		this.planWorkoutDialogFragment = planWorkoutDialogFragment;
	}

	/**
	 * Cancel only dismisses the dialog, so onDateSelectedListener is not called.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog and which arguments are ignored, so any button this listener is set on closes
		// the same fragment.
		planWorkoutDialogFragment.dismiss();
	}

}
