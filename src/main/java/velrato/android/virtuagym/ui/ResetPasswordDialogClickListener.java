/*
 * Any button on the feedback dialog closes the dialog tagged "dialog.feedback" in resetPassword's
 * child fragment manager, then has its listener pop the back stack.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DialogHelper;

class ResetPasswordDialogClickListener implements DialogInterface.OnClickListener {

	final ResetPassword resetPassword;

	ResetPasswordDialogClickListener(ResetPassword resetPassword) {
		this.resetPassword = resetPassword;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DialogHelper.dismissDialog(resetPassword.getChildFragmentManager(), "dialog.feedback");
		resetPassword.listener.popBackStack();
	}

}
