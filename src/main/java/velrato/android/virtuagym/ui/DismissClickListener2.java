package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {

	final PlanWorkoutDialogFragment planWorkoutDialogFragment;

	DismissClickListener2(PlanWorkoutDialogFragment planWorkoutDialogFragment) {
		this.planWorkoutDialogFragment = planWorkoutDialogFragment;
	}

	/**
	 * Cancel only dismisses the dialog, so onDateSelectedListener is not called.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		planWorkoutDialogFragment.dismiss();
	}

}
