/*
 * Switches the LoginSelect host to the LoginEmail screen, passing LoginSelect's fragmentClass and
 * no arguments.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class LoginEmailClickListener implements View.OnClickListener {
    final LoginSelect loginSelect;

    LoginEmailClickListener(LoginSelect loginSelect) {
        this.loginSelect = loginSelect;
    }

    @Override
    public void onClick(View view) {
        loginSelect.listener.switchContent(LoginEmail.class, loginSelect.fragmentClass, null, true, false);
    }
}
