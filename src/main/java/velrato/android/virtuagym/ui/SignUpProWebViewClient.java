/*
 * Web client that answers HTTP auth challenges from the app's own host with the stored username
 * and password. Challenges from any other host go to the default handling, which cancels them; no
 * redirect interception or analytics happens here.
 */
package velrato.android.virtuagym.ui;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.Api;

class SignUpProWebViewClient extends WebViewClient {
    final SignUpProWebView webView;

    SignUpProWebViewClient(SignUpProWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler hah, String host, String realm) {
        if (Api.isOwnHost(host)) {
            hah.proceed(Api.settings.getUsername(), Api.settings.getPassword());
        } else {
            super.onReceivedHttpAuthRequest(view, hah, host, realm);
        }
    }
}
