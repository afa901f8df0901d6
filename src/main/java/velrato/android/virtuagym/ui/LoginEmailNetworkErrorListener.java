/*
 * Handles the OK button of the dialog that LoginEmailTask shows for a failed response that is
 * neither a reauth request nor status 450. A click on any button dismisses the dialog tagged
 * dialog.feedback.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import velrato.android.common.ui.dialog.DialogHelper;

class LoginEmailNetworkErrorListener implements DialogInterface.OnClickListener {
    final LoginEmailTask loginEmailTask;
    final FragmentManager fragmentManager;

    LoginEmailNetworkErrorListener(LoginEmailTask loginEmailTask, FragmentManager fragmentManager) {
        this.loginEmailTask = loginEmailTask;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogHelper.dismissDialog(fragmentManager, "dialog.feedback");
    }
}
