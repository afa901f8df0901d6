/*
 * Switches LoginEmail's host to the ResetPassword screen, passing LoginEmail's fragmentClass and
 * no arguments, the same way the other login click listeners navigate.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class LoginEmailResetPasswordListener implements View.OnClickListener {
    final LoginEmail loginEmail;

    LoginEmailResetPasswordListener(LoginEmail loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    public void onClick(View view) {
        loginEmail.listener.switchContent(ResetPassword.class, loginEmail.fragmentClass, null, true, false);
    }
}
