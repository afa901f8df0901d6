package velrato.android.virtuagym.ui;

import android.text.Editable;

import mobidapt.android.common.ui.SimpleTextWatcher;

/**
 * Shared by LoginEmail's e-mail and password fields: every edit re-evaluates the login button.
 */
class LoginTextWatcher extends SimpleTextWatcher {
    final LoginEmail loginEmail;

    LoginTextWatcher(LoginEmail loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    public void afterTextChanged(Editable s) {
        loginEmail.updateLoginButton();
    }
}
