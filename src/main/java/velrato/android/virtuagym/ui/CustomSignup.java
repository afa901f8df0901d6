/*
 * Loads an external sign-up page in a web view and ends the flow when the page navigates to the
 * success URL. The URL comes from the "sign_up_url" parameter and is kept across recreation
 * through saved state. onResume fills it in before calling super.onResume, so it is set before the
 * base class asks getUrl. handleUrlOverride catches the success address and either shows a
 * confirmation dialog or pops the back stack; every other URL goes to the base handling.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import velrato.android.common.Api;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class CustomSignup extends DFWebViewFragment {

    private String signUpUrl;

    public CustomSignup() {
        // Each new instance asks the base class to clear the web cache.
        setShouldClearCache(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A saved URL takes priority, since onResume reads the parameters only while signUpUrl
            // is still null.
            signUpUrl = savedInstanceState.getString("sign_up_url");
        }
    }

    @Override
    public void onResume() {
        setActionBarTitle(R.string.alternative_signup_title);

        if (signUpUrl == null && parameters != null) {
            signUpUrl = parameters.getString("sign_up_url");
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("sign_up_url", signUpUrl);
    }

    @Override
    public boolean handleUrlOverride(WebView view, String url) {
        boolean override = false;
        // The success prefix is a string resource formatted with Api.getDomain(), so it follows
        // the current domain.
        if (url.startsWith(getString(R.string.alternative_signup_success_url, Api.getDomain()))) {
            // Display signup success message if it is available
            final String message = getString(R.string.alternative_signup_success_message);
            if (!TextUtils.isEmpty(message)) {
                DialogHelper.showDialog(getChildFragmentManager(), "dialog.feedback", message, R.string.dialog_button_ok, new SignupDialogClickListener(this));
            } else {
                listener.popBackStack();
            }
            // Returning true tells the base class this URL was handled here.
            override = true;
        } else {
            override = super.handleUrlOverride(view, url);
        }
        return override;
    }

    @Override
    protected String getUrl() {
        return signUpUrl;
    }
}
