/*
 * Handles the OK button of the dialog that LoginEmailTask shows on a status 450 response, after
 * acount_error has been set. A click on any button only dismisses the dialog tagged
 * dialog.feedback and leaves that flag set.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import velrato.android.common.ui.dialog.DialogHelper;

class LoginEmailLockoutListener implements DialogInterface.OnClickListener {
    final LoginEmailTask loginEmailTask;
    final FragmentManager fragmentManager;

    LoginEmailLockoutListener(LoginEmailTask loginEmailTask, FragmentManager fragmentManager) {
        this.loginEmailTask = loginEmailTask;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogHelper.dismissDialog(fragmentManager, "dialog.feedback");
    }
}
