package velrato.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import velrato.android.common.vitalence.VitalenceRequester;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Base Application class. Holds the app-wide statics: the settings store, the API requester and
 * the application context, plus helpers for the server address, web views and the account.
 * The server address comes from one setting, {@link Preferences#KEY_API_ROOT}.
 */
public class Api extends MultiDexApplication {

    public static Api instance;
    public static Context context;
    public static AssetManager assetManager;

    /** The settings store, a SharedPreferences file named by the subclass. Set in onCreate. */
    public static Preferences settings;

    /** Assigned by the subclass once the server address and credentials are known. */
    public static VitalenceRequester requester;

    /** What Facebook log-in asks for. */
    public static List<String> readPermissions = Arrays.asList("public_profile", "email");

    private final String prefsFileName;

    /**
     * @param prefsFileName the settings file
     * @param secret the key for encrypting stored values; the store keeps plain values, so it is
     *               not used
     */
    public Api(String prefsFileName, String secret) {
        this.prefsFileName = prefsFileName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        context = getApplicationContext();
        assetManager = getAssets();
        settings = new Preferences(this, prefsFileName);
    }

    /**
     * Runs after the subclass built the requester: applies the developer setting to act as
     * another user.
     */
    protected void init() {
        int actAsUserId = settings.getInt("dev.act_as_user_id", 0);
        if (requester != null && settings.getBoolean("dev.act_as_user") && actAsUserId != 0) {
            requester.setActAsUser(actAsUserId);
        }
    }

    // SERVER ADDRESS

    /**
     * The API root, e.g. "http://127.0.0.1:8080".
     */
    public String getApiRoot() {
        return settings.getBaseUrl();
    }

    /**
     * The web base for pages and images ("/thumb/..."); the same server as the API.
     */
    public String getBaseUrl() {
        return settings.getBaseUrl();
    }

    /**
     * Host and port of the API root, e.g. "127.0.0.1:8080".
     */
    public static String getHost() {
        String root = settings.getBaseUrl();
        int schemeEnd = root.indexOf("://");
        String rest = schemeEnd >= 0 ? root.substring(schemeEnd + 3) : root;
        int pathStart = rest.indexOf('/');
        return pathStart >= 0 ? rest.substring(0, pathStart) : rest;
    }

    /**
     * Whether a web page's host (without port) is the API server's, the one host that gets the
     * stored account.
     */
    public static boolean isOwnHost(String host) {
        return Uri.parse(settings.getBaseUrl()).getHost().equals(host);
    }

    public static String getDomain() {
        return getHost();
    }

    /**
     * A link made absolute against the base URL. The web view clients answer the server's
     * HTTP auth with the stored credentials.
     */
    public static String getAuthenticatedUrl(Context context, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return settings.getBaseUrl() + (url.startsWith("/") ? "" : "/") + url;
    }

    // ACCOUNT

    /**
     * Puts the stored credentials back on the requester, e.g. after sign-up.
     */
    public static void reauthorize() {
        if (settings.isFacebookUser()) {
            requester.useFacebookCredentials();
        } else {
            requester.setBasicAuthCredentials(settings.getUsername(), settings.getPassword());
        }
    }

    /**
     * Forgets the primary club's branding and feature flags, e.g. when the club table is rebuilt.
     */
    public static void reset() {
        settings.clearPrefix("primary_club.");
        settings.resetFeatures();
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Calendar weekday (Calendar.SUNDAY..SATURDAY) that starts the week in the user's locale.
     */
    public static int getFirstDayOfWeek() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    // UI HELPERS

    public static void setupWebView(Activity activity, WebView webView) {
        setupWebView(activity, webView, false);
    }

    public static void setupWebView(Activity activity, WebView webView, boolean clearCache) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        if (clearCache) {
            webView.clearCache(true);
        }
    }

    public static void showPrivacyStatement(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getBaseUrl() + "/privacy")));
    }

    /**
     * Shows dialogs that were put off while the app was in the background. Nothing in the app
     * puts one off, so there is none to show.
     */
    public static void showPendingDialogs(Context context, FragmentManager fragmentManager) {
    }

    public static void reportError(Throwable error) {
        Log.e("Api", "reportError: ", error);
    }

    /**
     * Facebook token changes: a Facebook user's requests carry the new token.
     */
    public static class FacebookAuth {
        public static void onAccessTokenChanged() {
            if (requester != null && settings.isFacebookUser()) {
                requester.useFacebookCredentials();
            }
        }
    }
}
