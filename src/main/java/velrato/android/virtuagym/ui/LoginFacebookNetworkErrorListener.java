/*
 * Handles the OK button of the dialog that LoginFacebookTask shows for failures other than reauth
 * requests. Any click dismisses dialog.feedback from LoginSelect's child fragment manager, which
 * is fetched when the click happens.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DialogHelper;

class LoginFacebookNetworkErrorListener implements DialogInterface.OnClickListener {
    final LoginFacebookTask loginFacebookTask;

    LoginFacebookNetworkErrorListener(LoginFacebookTask loginFacebookTask) {
        this.loginFacebookTask = loginFacebookTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogHelper.dismissDialog(loginFacebookTask.loginSelect.getChildFragmentManager(), "dialog.feedback");
    }
}
