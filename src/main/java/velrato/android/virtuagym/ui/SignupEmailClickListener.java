/*
 * Switches the LoginSelect host to the SignupEmail screen, passing LoginSelect's fragmentClass and
 * no arguments.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class SignupEmailClickListener implements View.OnClickListener {
    final LoginSelect loginSelect;

    SignupEmailClickListener(LoginSelect loginSelect) {
        this.loginSelect = loginSelect;
    }

    @Override
    public void onClick(View view) {
        loginSelect.listener.switchContent(SignupEmail.class, loginSelect.fragmentClass, null, true, false);
    }
}
