/*
 * Opens the CustomSignup screen through the LoginSelect host's listener. The signup URL given at
 * construction is passed in a Bundle under the key sign_up_url.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

class CustomSignupClickListener implements View.OnClickListener {
    final LoginSelect loginSelect;
    final String signupUrl;

    CustomSignupClickListener(LoginSelect loginSelect, String signupUrl) {
        this.loginSelect = loginSelect;
        this.signupUrl = signupUrl;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("sign_up_url", signupUrl);
        // LoginSelect's fragmentClass goes as the second argument, the same way the other
        // LoginSelect click listeners navigate.
        loginSelect.listener.switchContent(CustomSignup.class, loginSelect.fragmentClass, args, true, false);
    }
}
