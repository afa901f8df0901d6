/*
 * Shows the password reset web page for the current API domain and intercepts navigation to the
 * success URL built from the same domain. On success it shows a feedback dialog when the success
 * message is non-empty, and otherwise calls ResetPasswordTracker.onPasswordReset directly. Every
 * other URL goes to the base handler.
 */
package velrato.android.virtuagym.ui;

import android.text.TextUtils;
import android.webkit.WebView;

import velrato.android.common.Api;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.common.ui.dialog.DialogHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;

public class ResetPassword extends DFWebViewFragment {

    public ResetPassword() {
        super();
        setShouldClearCache(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        setActionBarTitle(R.string.password_reset_title);
    }

    @Override
    public boolean handleUrlOverride(WebView view, String url) {

        boolean handled;

        // This is a prefix match, so the success URL with anything appended to it still counts as
        // success.
        if (url.startsWith(getString(R.string.password_reset_success_url, Api.getDomain()))) {
            String message = getString(R.string.password_reset_success_message);
            if (!TextUtils.isEmpty(message)) {
                DialogHelper.showDialog(getChildFragmentManager(), "dialog.feedback",
                        message,
                        R.string.dialog_button_ok,
                        new ResetPasswordDialogClickListener(this));
            } else {
                ResetPasswordTracker.onPasswordReset();
            }
            handled = true;
        } else {
            handled = super.handleUrlOverride(view, url);
        }
        return handled;
    }

    @Override
    protected String getUrl() {
        return getString(R.string.password_reset_url, Api.getDomain());
    }
}
