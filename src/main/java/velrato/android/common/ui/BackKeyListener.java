package velrato.android.common.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * A key listener to listen for back key presses
 */
class BackKeyListener implements View.OnKeyListener {
    final DFWebViewFragment fragment;

    BackKeyListener(DFWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Listen to back button and go back in the webview if possible
        if (event.getAction() == KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_BACK
                && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
            return true;
        }
        return false;
    }
}
