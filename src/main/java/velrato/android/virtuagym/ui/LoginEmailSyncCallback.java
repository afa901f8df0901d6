/*
 * Finishes an email login once the post-authentication sync reports back. It removes the progress
 * dialog that LoginEmailTask left open on success, shows the success dialog whose OK leads to the
 * front page, records the success event and recolors the status bar.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;

import velrato.android.common.Analytics;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class LoginEmailSyncCallback extends SyncTypeSubscriber {
    final LoginEmail loginEmail;

    LoginEmailSyncCallback(LoginEmail loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    public void onSync() {
        FragmentManager fragmentManager = loginEmail.getChildFragmentManager();
        DialogHelper.dismissDialog(fragmentManager, "dialog.progress_indeterminate");

        LoginSuccessDialogListener callBack = new LoginSuccessDialogListener(this, fragmentManager);
        DialogHelper.showDialog(fragmentManager, "dialog.feedback",
                loginEmail.getString(R.string.signuplogin_success_message), R.string.dialog_button_ok, callBack);
        Analytics.trackEvent("LoginBasicAuth", "LoginSuccess", null, 0);

        // The activity is cast and used only while the fragment is attached, because getActivity
        // can return null once the fragment is detached.
        if (loginEmail.isAdded()) {
            ((MainActivity) loginEmail.getActivity()).applyStatusBarColor();
        }
    }
}
