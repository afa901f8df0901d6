/*
 * Checks the web-based screens against the test server. Achievements and a deep-linked services
 * page load in the app's WebView, and since Robolectric's WebView only records the URL, fetch
 * requests each page over HTTP to check its content. The privacy menu item must start an external
 * view intent. The nutrition deep link opens a prompt whose positive button leads to the in-app
 * Pro sign-up, or, with the brand index set to 0, to a store intent.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.AppConstants;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J33: achievements, the account-services page and the privacy statement load from the stand-in; the nutrition prompt. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule public ServerRule server = new ServerRule();

    @After
    public void restoreBrand() {
        // Puts the static brand index back after each test, since
        // nutritionPromptHandsOffToPlayStore sets it to 0 and a static field would otherwise keep
        // that value.
        AppConstants.defaultIndex = 10593;
    }

    @Test
    public void webPagesLoadFromStandIn() throws Exception {
        MainActivity activity = logInDemo();
        activity.switchContent(Achievements.class, null, true, false);
        // Runs posted main-thread work so the fragment's WebView has been given its URL.
        ShadowLooper.idleMainLooper();
        String achievements = loaded(activity);
        // The URL starts with the server's root, so the app was pointed at this server.
        assertEquals(server.server.getRoot() + "/achievements", achievements);
        assertTrue(fetch(achievements).contains("Exercises done: 1"));

        // The intent's data is only a path, with no scheme or host.
        activity = deepLink("/fitness/myservices");
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof CustomMenuWebViewFragment);
        assertTrue(fetch(loaded(activity)).contains("Account Information"));

        activity.onItemId(R.id.nav_privacy_statement);
        // getNextStartedActivity returns the intent the activity tried to start; Robolectric does
        // not open it.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(fetch(privacy.getDataString()).contains("Privacy statement"));
    }

    @Test
    public void nutritionPromptOffersProInBrandedApp() throws Exception {
        logInDemo();
        MainActivity activity = deepLink("/fitness/app/food");
        // Presses the positive button of the dialog fragment tagged nutrition_prompt.
        clickPositive(activity, "nutrition_prompt");
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SignUpProWebView);
    }

    @Test
    public void nutritionPromptHandsOffToPlayStore() throws Exception {
        logInDemo();
        AppConstants.defaultIndex = 0; // an unbranded build
        MainActivity activity = deepLink("/fitness/app/food");
        clickPositive(activity, "nutrition_prompt");
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link names the food tracker's package.
        assertEquals("market://details?id=velrato.virtuagym.foodtracker", store.getDataString());
        // Accepting the prompt records in settings that the user was prompted.
        assertTrue(Api.settings.getBoolean("usersettings.prompted_nutritionapp_launch", false));
    }

    static MainActivity deepLink(String path) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(path))).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void clickPositive(MainActivity activity, String tag) {
        // If no fragment has the tag, the cast or getDialog call fails and the test fails with it.
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String loaded(MainActivity activity) {
        // The last URL passed to the browser view, as the shadow recorded it.
        return shadowOf((WebView) activity.findViewById(R.id.browser)).getLastLoadedUrl();
    }

    /** The page as the web view gets it, answering HTTP auth with the account as the app does. */
    static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                (ApiServer.DEMO_EMAIL + ":" + ApiServer.DEMO_PASSWORD).getBytes("UTF-8")));
        // Any status other than 200 fails the test, with the URL as the message.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
