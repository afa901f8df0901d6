/*
 * Shows a configurable web page in the DFWebViewFragment web view. Its URL, title and auth method
 * come from the fragment parameters or from the "parameters" bundle in saved state. onResume turns
 * on JavaScript and cookies and sets the action bar title, and getUrl supplies the address the
 * base class loads.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.CookieManager;

import velrato.android.common.Api;
import velrato.android.common.ui.DFWebViewFragment;

public class CustomMenuWebViewFragment extends DFWebViewFragment {

    private String url;
    private String authMethod;
    /**
     * Starts empty, so the action bar gets an empty title when no parameters arrive.
     */
    private String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (parameters == null && savedInstanceState != null) {
            if (savedInstanceState.containsKey("parameters")) {
                parameters = savedInstanceState.getBundle("parameters");
            }
        }

        if (parameters != null) {
            url = parameters.getString("url", "");
            title = parameters.getString("title", "");
            // Each missing key defaults to an empty string.
            authMethod = parameters.getString("auth_method", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Enable JavaScript and cookies
        webView.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    protected String getUrl() {
        // Only these two auth methods have the URL wrapped by Api.getAuthenticatedUrl. Any other value
        // loads the URL unchanged.
        if (authMethod.equals("vgbasicauth") || authMethod.equals("autologin")) {
            return Api.getAuthenticatedUrl(getActivity(), url);
        }
        return url;
    }
}
