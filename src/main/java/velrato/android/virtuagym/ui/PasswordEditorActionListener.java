package velrato.android.virtuagym.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's Done action on LoginEmail's password field logs in, as the login button does,
 * while that button is enabled.
 */
class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    final LoginEmail loginEmail;

    PasswordEditorActionListener(LoginEmail loginEmail) {
        this.loginEmail = loginEmail;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE && loginEmail.loginButton.isEnabled()) {
            new LoginEmailTask(loginEmail).execute();
            result = true;
        }
        return result;
    }
}
