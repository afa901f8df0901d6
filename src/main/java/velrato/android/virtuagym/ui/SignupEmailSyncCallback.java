/*
 * Runs when the post-registration sync finishes. It replaces the progress dialog that
 * SignupEmailTask left open with a success message, whose OK button leads on to the front page,
 * and then logs the success event.
 */
package velrato.android.virtuagym.ui;

import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.common.Analytics;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

class SignupEmailSyncCallback extends SyncTypeSubscriber {
    final SignupEmail signupEmail;

    SignupEmailSyncCallback(SignupEmail signupEmail) {
        this.signupEmail = signupEmail;
    }

    @Override
    public void onSync() {
        // This is the same tag the task used to show the progress dialog; dismissing by tag is
        // what ties the two together.
        DialogHelper.dismissDialog(signupEmail.getChildFragmentManager(), "dialog.progress_indeterminate");
        DialogHelper.showDialog(signupEmail.getChildFragmentManager(), "dialog.feedback",
                signupEmail.getString(R.string.signuplogin_signup_success), R.string.dialog_button_ok,
                new SignupEmailSuccessClickListener(this));

        Analytics.trackEvent("RegisterBasicAuth", "RegisterBasicAuthSuccess", null, 0);
    }
}
