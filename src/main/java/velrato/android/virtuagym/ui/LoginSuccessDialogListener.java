/*
 * Handles OK on the email login success dialog shown by LoginEmailSyncCallback. It dismisses that
 * dialog from the stored fragment manager, then switches LoginEmail's host to the front page.
 */
package velrato.android.virtuagym.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;

import velrato.android.common.ui.dialog.DialogHelper;

class LoginSuccessDialogListener implements DialogInterface.OnClickListener {
    final LoginEmailSyncCallback syncCallback;
    final FragmentManager fragmentManager;

    LoginSuccessDialogListener(LoginEmailSyncCallback syncCallback, FragmentManager fragmentManager) {
        this.syncCallback = syncCallback;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogHelper.dismissDialog(fragmentManager, "dialog.feedback");
        // The third switchContent argument is false here but true in the Facebook success
        // listener; the fourth is true in both.
        syncCallback.loginEmail.listener.switchContent(FrontPageFragmentsHolder.class, null, false, true);
    }
}
