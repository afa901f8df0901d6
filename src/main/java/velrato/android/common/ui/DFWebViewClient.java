/*
 * Forwards web view callbacks to its DFWebViewFragment. Page start and finish drive the fragment's
 * load state and progress dialog, while URL overrides, SSL errors and load errors go to handlers
 * the fragment can override.
 */
package velrato.android.common.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import velrato.android.common.Api;

class DFWebViewClient extends WebViewClient {
    final DFWebViewFragment fragment;

    DFWebViewClient(DFWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return fragment.handleUrlOverride(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Marks a plain page start, which lets onPageFinished hide the dialog. A show is posted
        // only when no dialog is already visible, so back-to-back starts don't stack dialogs.
        fragment.loadState = DFWebViewFragment.LOAD_STATE_STARTED;
        if (fragment.progressDialog == null || !fragment.progressDialog.isShowing()) {
            fragment.postDelayedLoad();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Drops a show that is still queued, so a page that finishes first never displays the
        // dialog. The dialog is hidden only if no URL override has changed the state since the
        // last start.
        fragment.cancelDelayedLoad();

        if (fragment.loadState == DFWebViewFragment.LOAD_STATE_STARTED) {
            fragment.hideProgress();
        }
    }

    // Let the fragment handle SSL certificate errors
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        fragment.handleSslError(view, handler, error);
    }

    // The app's own pages ask for HTTP auth: answer with the stored account. Other hosts are
    // cancelled, as by default.
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (Api.isOwnHost(host)) {
            handler.proceed(Api.settings.getUsername(), Api.settings.getPassword());
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        fragment.handleReceivedError(view, errorCode, description, failingUrl);
    }
}
