/*
 * Drives the two ways of becoming Pro against the server from ServerRule, and checks that the
 * logged-in demo user is still not Pro afterwards. The in-app test sets AppConstants.defaultIndex
 * to 0, which turns web payment off. It then walks from BecomeProFragment to the period screen and
 * taps both buy buttons. It checks that there is no Pro flag, no stored payment data and no
 * payment on the server. The web test opens the becomepro link with the default index and checks
 * that the web view points at the server's pro signup page and that this page answers 200.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;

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

/** J30: becoming Pro in-app (the billing stand-in sells nothing) and on the web payment page; the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BecomeProTest {

    @Rule public ServerRule server = new ServerRule();

    @After
    public void restoreBrand() {
        // Runs after every test, including the one that sets the index to 0; the field is static,
        // so without this reset later tests in the same process would still see the in-app
        // setting.
        AppConstants.defaultIndex = 10593;
    }

    @Test
    public void inAppPurchaseEndsUnpaid() throws Exception {
        logInDemo();
        // The in-app path is for unbranded builds of the app: this build is branded (a club's app).
        AppConstants.defaultIndex = 0;
        // Checks that setting the index to 0 took effect before the in-app path is driven.
        assertFalse(Api.settings.usesWebPayment());
        MainActivity activity = start();
        // Draining the main looper lets the activity's start-up work finish before the billing
        // helper is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getIabHelper() != null);

        activity.switchContent(BecomeProFragment.class, null, true, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.become_pro).performClick();
        ShadowLooper.idleMainLooper();
        // The message argument prints the fragment actually shown, so a failure names the wrong
        // screen.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof BecomeProPeriodFragment);

        // Both periods are tapped before a single idle; neither of them may lead to a purchase.
        activity.findViewById(R.id.buy_month).performClick();
        activity.findViewById(R.id.buy_year).performClick();
        ShadowLooper.idleMainLooper();
        // Three separate checks follow: the local Pro flag, the stored payment data key, and the
        // payments the server recorded.
        assertFalse(Api.settings.isPro());
        assertFalse(Api.settings.hasKey("profile.prefs_profile_payment_data"));
        assertTrue(server.server.getRecordedPayments().isEmpty());
    }

    @Test
    public void webPaymentPageLoadsFromStandIn() throws Exception {
        logInDemo();
        assertTrue(Api.settings.usesWebPayment());
        // The link carries only a path, as a deep link would; setup runs the activity through its
        // start-up lifecycle with this intent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("/fitness/becomepro"))).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SignUpProWebView);

        WebView web = (WebView) activity.findViewById(R.id.browser);
        // Robolectric's web view only records the URL it was asked to load, so the page is fetched
        // by hand below.
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.server.getRoot() + "/pro/signup"));
        // A real HTTP request to the local server proves that the signup page exists, with 200
        // expected.
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertFalse(Api.settings.isPro());
    }
}
