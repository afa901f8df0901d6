/*
 * Starts a new sign-up task on each click, because an AsyncTask instance can be executed only
 * once.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class SignupEmailButtonClickListener implements View.OnClickListener {
    final SignupEmail signupEmail;

    SignupEmailButtonClickListener(SignupEmail signupEmail) {
        this.signupEmail = signupEmail;
    }

    @Override
    public void onClick(View view) {
        new SignupEmailTask(signupEmail).execute();
    }
}
