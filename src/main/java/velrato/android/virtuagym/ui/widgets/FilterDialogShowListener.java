/*
 * Once the filter dialog is shown, replaces its neutral button's click handler. Taps then go to
 * WorkoutFilterDialog.onNeutralButtonClick instead of the AlertDialog's own handler, which would
 * close the dialog.
 */
package velrato.android.virtuagym.ui.widgets;

import android.app.AlertDialog;
import android.content.DialogInterface;

class FilterDialogShowListener implements DialogInterface.OnShowListener {

	final AlertDialog alertDialog;
	final WorkoutFilterDialog filterDialog;

	FilterDialogShowListener(WorkoutFilterDialog filterDialog, AlertDialog alertDialog) {
		this.filterDialog = filterDialog;
		this.alertDialog = alertDialog;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// getButton returns the button only after the dialog is shown, which is why this runs in
		// onShow.
		alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(
				new FilterNeutralClickListener(this));
	}
}
