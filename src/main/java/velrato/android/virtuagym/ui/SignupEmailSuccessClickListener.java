/*
 * OK handler for the sign-up success dialog. It removes the "dialog.feedback" dialog by its tag,
 * then switches the sign-up screen's host to the front page; both steps go through the fragment
 * held by the sync callback.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;

import velrato.android.common.ui.dialog.DialogHelper;

class SignupEmailSuccessClickListener implements DialogInterface.OnClickListener {
    final SignupEmailSyncCallback syncCallback;

    SignupEmailSuccessClickListener(SignupEmailSyncCallback syncCallback) {
        this.syncCallback = syncCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.dismissDialog(syncCallback.signupEmail.getChildFragmentManager(), "dialog.feedback");
        syncCallback.signupEmail.listener.switchContent(FrontPageFragmentsHolder.class, null, false, true);
    }
}
