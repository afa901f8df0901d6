package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import velrato.android.common.Api;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * A webview where the user can subscribe to a pro account.
 */
public class SignUpProWebView extends BaseFragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview, container, false);
        webView = (WebView) view.findViewById(R.id.browser);
        return view;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.signup_pro_title);

        // The web view is set up again on every resume, before a client is attached, so each
        // resume reloads the page.
        Api.setupWebView(getActivity(), webView);

        // A stored club pro link takes priority and passes through Api.getAuthenticatedUrl before loading.
        // Otherwise the club id fills the signup_pro_url format string.
        if (Api.settings.hasKey("primary_club.pro_link")) {
            // Load the primary club's own pro link
            String endPoint = Api.settings.getString("primary_club.pro_link");
            String encodedUrl = Api.getAuthenticatedUrl(getActivity(), endPoint);
            SignUpProWebViewClient proWebViewClient = new SignUpProWebViewClient(this);
            webView.setWebViewClient(proWebViewClient);
            webView.loadUrl(encodedUrl);
        } else {
            // Fall back to the default sign-up page for the club
            webView.setWebViewClient(new SignUpProRedirectClient(this));
            webView.loadUrl(Api.getAuthenticatedUrl(getActivity(), getString(R.string.signup_pro_url, Api.settings.getPrimaryClubId())));
        }
    }
}
