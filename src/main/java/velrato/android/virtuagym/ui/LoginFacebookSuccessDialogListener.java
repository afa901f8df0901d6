/*
 * Closes the success dialog shown by LoginFacebookSyncCallback, then switches LoginSelect's host
 * to the front page through the four-argument switchContent, with no arguments Bundle.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DialogHelper;

class LoginFacebookSuccessDialogListener implements DialogInterface.OnClickListener {
    final LoginFacebookSyncCallback syncCallback;

    LoginFacebookSuccessDialogListener(LoginFacebookSyncCallback loginFacebookSyncCallback) {
        this.syncCallback = loginFacebookSyncCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The fragment manager is taken from LoginSelect when the click happens rather than being
        // stored in this listener.
        DialogHelper.dismissDialog(syncCallback.loginSelect.getChildFragmentManager(), "dialog.feedback");
        syncCallback.loginSelect.listener.switchContent(FrontPageFragmentsHolder.class, null, true, true);
    }
}
