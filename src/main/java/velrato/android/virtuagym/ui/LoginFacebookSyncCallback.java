/*
 * Completes a Facebook login after the post-authentication sync. It dismisses the progress dialog
 * that LoginFacebookTask opened and left up on success, shows the success message with
 * LoginFacebookSuccessDialogListener on its OK button, and records the success event. Unlike the
 * email callback, it does not recolor the status bar.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.Analytics;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class LoginFacebookSyncCallback extends SyncTypeSubscriber {
    final LoginSelect loginSelect;

    LoginFacebookSyncCallback(LoginSelect loginSelect) {
        this.loginSelect = loginSelect;
    }

    @Override
    public void onSync() {
        DialogHelper.dismissDialog(loginSelect.getChildFragmentManager(), "dialog.progress_indeterminate");

        LoginFacebookSuccessDialogListener successDialogListener = new LoginFacebookSuccessDialogListener(this);

        DialogHelper.showDialog(loginSelect.getChildFragmentManager(), "dialog.feedback",
                loginSelect.getString(R.string.signuplogin_success_message), R.string.dialog_button_ok, successDialogListener);
        Analytics.trackEvent("LoginFacebook", "LoginFacebookSuccess", null, 0);
    }
}
