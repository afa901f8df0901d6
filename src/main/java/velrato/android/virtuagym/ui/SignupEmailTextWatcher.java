/*
 * Text watcher that re-runs the sign-up form validation after every edit of a field it is attached
 * to.
 */
package velrato.android.virtuagym.ui;

import android.text.Editable;

import mobidapt.android.common.ui.SimpleTextWatcher;

class SignupEmailTextWatcher extends SimpleTextWatcher {
    final SignupEmail signupEmail;

    SignupEmailTextWatcher(SignupEmail signupEmail) {
        this.signupEmail = signupEmail;
    }

    @Override
    public void afterTextChanged(Editable s) {
        signupEmail.validateFields();
    }
}
