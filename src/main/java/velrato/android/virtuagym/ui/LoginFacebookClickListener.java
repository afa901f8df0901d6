/*
 * Forwards a click on any view this listener is set on to the Facebook LoginButton given at
 * construction. callOnClick makes that button's own click handling start the login.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import com.facebook.login.widget.LoginButton;

class LoginFacebookClickListener implements View.OnClickListener {
    final LoginSelect loginSelect;
    final LoginButton facebookButton;

    LoginFacebookClickListener(LoginSelect loginSelect, LoginButton facebookButton) {
        this.loginSelect = loginSelect;
        this.facebookButton = facebookButton;
    }

    @Override
    public void onClick(View view) {
        facebookButton.callOnClick();
    }
}
