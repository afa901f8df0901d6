package velrato.android.virtuagym.ui;

import android.view.View;

/**
 * Login button of LoginEmail: starts the e-mail login.
 */
class LoginButtonClickListener implements View.OnClickListener {
    final LoginEmail loginEmail;

    LoginButtonClickListener(LoginEmail loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    public void onClick(View view) {
        new LoginEmailTask(loginEmail).execute();
    }
}
