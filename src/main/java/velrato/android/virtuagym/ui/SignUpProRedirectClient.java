/*
 * Web client for the pro sign-up page that watches for the payment redirect URL. When a navigation
 * starts with that prefix, it reads the success query parameter, records the outcome in analytics,
 * marks the user as pro on success, shows a result dialog and blocks the load. Other URLs get the
 * default handling. HTTP auth challenges from the app's own host are answered with the stored
 * username and password.
 */
package velrato.android.virtuagym.ui;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.Analytics;
import velrato.android.common.Api;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.button.OkListener;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

class SignUpProRedirectClient extends WebViewClient {
    final SignUpProWebView webView;

    SignUpProRedirectClient(SignUpProWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean stopSomething;
        // Prefix match against a string resource, so any URL under the redirect base is
        // intercepted whatever its path or query.
        if (url.startsWith(webView.getString(R.string.payment_redirect))) {
            Uri uri = Uri.parse(url);
            String success = uri.getQueryParameter(webView.getString(R.string.payment_param_success));

            // Only the exact text "1" counts as success; a missing parameter, "0" or "true" all
            // take the failure path.
            boolean ok = "1".equals(success);
            if (ok) {
                trackSuccess();
                markProUser();
            } else {
                trackFailure();
            }

            showResultDialog(ok);

            // Returning true tells the WebView the URL was handled here, so the redirect page
            // itself is never loaded.
            stopSomething = true;
        } else {
            stopSomething = super.shouldOverrideUrlLoading(view, url);
        }

        return stopSomething;
    }

    private void showResultDialog(boolean ok) {
        OkListener listener = new SignUpProResultDialogListener(this);
        int title;
        int message;

        if (ok) {
            title = R.string.signup_pro_success;
            message = R.string.signup_pro_success_message;
        } else {
            title = R.string.signup_pro_failed;
            message = R.string.signup_pro_failed_message;
        }

        MessageDialog dialog = new MessageDialog(webView.getContext(), listener, title, message);
        dialog.setTextColor(Virtuagym.getAccentColor(webView.getContext()));
        dialog.show();
    }

    private void markProUser() {
        Api.settings.putBoolean("profile.prouser", true);
    }

    private void trackFailure() {
        Analytics.trackEvent("SignupPro", "SignupProFailed", null, 0);
    }

    private void trackSuccess() {
        Analytics.trackEvent("SignupPro", "SignupProSuccess", null, 0);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler hah, String host, String realm) {
        // This event is logged on every auth challenge, including ones from other hosts, because
        // it comes before the host check.
        Analytics.trackEvent("SignupPro", "SignupProStart", null, 0);
        if (Api.isOwnHost(host)) {
            hah.proceed(Api.settings.getUsername(), Api.settings.getPassword());
        } else {
            super.onReceivedHttpAuthRequest(view, hah, host, realm);
        }
    }
}
