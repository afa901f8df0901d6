/*
 * Base fragment around a single WebView whose page comes from the subclass's getUrl(). The view, a
 * handler and a ReloadRunnable are created in onCreateView. Every onResume configures the web
 * view, attaches a DFWebViewClient and a BackKeyListener, and loads the URL again. The client
 * calls back into this class to post or cancel the progress dialog, track loadState and handle
 * overrides and errors, so onCreateView must run before those callbacks and before onStop.
 */
package velrato.android.common.ui;

import android.app.ProgressDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import velrato.android.common.Api;
import velrato.android.common.R;
import velrato.android.common.StringResourceIds;
import velrato.android.common.ViewIds;

import mobidapt.android.common.util.Logger;

/**
 * A fragment showing a web view that loads the url given by {@link #getUrl()}.
 */
public abstract class DFWebViewFragment extends BaseFragment {
    protected WebView webView;
    protected ProgressDialog progressDialog;
    private Handler handler;
    private Runnable reloadRunnable;
    /**
     * Read only in onResume when Api.setupWebView runs, so it must be set before the fragment
     * resumes to affect the next load.
     */
    private boolean shouldClearCache; // Should be false by default

    static final int LOAD_STATE_STARTED = 1;
    static final int LOAD_STATE_OVERRIDDEN = 2;
    /**
     * Last load event: LOAD_STATE_STARTED from onPageStarted or LOAD_STATE_OVERRIDDEN from
     * handleUrlOverride; it starts at 0.
     */
    int loadState;

    abstract protected String getUrl();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview, container, false);
        webView = (WebView) view.findViewById(ViewIds.browser);

        setHasOptionsMenu(true);
        // Bound to the thread that runs onCreateView, so the progress runnable runs on that same
        // thread.
        handler = new Handler();
        reloadRunnable = new ReloadRunnable(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Api.setupWebView(getActivity(), webView, shouldClearCache);
        webView.setWebViewClient(new DFWebViewClient(this));
        String url = getUrl();

        Logger.log("DFWebViewFragment", "onResume: loading url:" + url);
        // Each resume loads the URL again, including on return from another screen.
        loadUrl(url);

        // Let the web view take focus
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();

        // Listen to back button
        webView.setOnKeyListener(new BackKeyListener(this));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadCurrentUrl() {
        loadUrl(getUrl());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes a queued dialog and closes any open one, so no dialog outlives the visible
        // fragment.
        cancelDelayedLoad();
        hideProgress();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem syncItem = menu.findItem(ViewIds.menu_sync);
        if (syncItem != null) {
            // Hides the sync action when the menu has one and leaves the other items as they are.
            syncItem.setVisible(false);
        }
    }

    /**
     * Requires the host to be an AppCompatActivity with a support action bar set.
     */
    protected void setActionBarTitle(int titleResId) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(titleResId);
    }

    void cancelDelayedLoad() {
        handler.removeCallbacks(reloadRunnable);
    }

    void postDelayedLoad() {
        // Even with a zero delay, the dialog is shown on a later handler pass, which gives
        // onPageFinished a chance to cancel it first.
        handler.postDelayed(reloadRunnable, 0L);
    }

    /**
     * Sets whether the webview's cache should be cleared or not
     * @param shouldClearCache If true, the cache will be cleared
     */
    public void setShouldClearCache(boolean shouldClearCache) {
        this.shouldClearCache = shouldClearCache;
    }

    public void showProgress() {
        if (isAdded()) {
            // Indeterminate and not cancelable. It is skipped when the fragment is not added,
            // because getActivity() and getString need an attached fragment.
            progressDialog = ProgressDialog.show(getActivity(), "", getString(StringResourceIds.loading), true, false, null);
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so onPageStarted treats the next load as
        // needing a dialog.
        progressDialog = null;
    }

    /**
     * Called when received a SSL error. Cancels the load by default.
     */
    public void handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void handleReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        hideProgress();
    }

    /**
     * Loads every requested URL in this web view and returns true, which tells WebView not to load
     * it itself. The state change stops onPageFinished from hiding the dialog until the next page
     * start resets it.
     */
    public boolean handleUrlOverride(WebView view, String url) {
        loadState = LOAD_STATE_OVERRIDDEN;
        loadUrl(url);
        return true;
    }
}
