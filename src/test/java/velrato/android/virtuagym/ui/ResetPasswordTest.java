package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J05: "forgot password" on the e-mail log-in opens the stand-in's reset page; its success URL returns to the log-in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void forgotPasswordShowsResetPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_login_email).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.login_forgot_password).performClick();
        ShadowLooper.idleMainLooper();
        Fragment reset = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(reset), reset instanceof ResetPassword);
        WebView web = (WebView) reset.getView().findViewById(R.id.browser);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.server.getRoot() + "/password/reset", page);

        // Robolectric's web view runs no page: post the page's form as the browser would.
        HttpURLConnection form = (HttpURLConnection) new URL(page).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        form.getOutputStream().write(("email=" + ApiServer.DEMO_EMAIL).getBytes("UTF-8"));
        assertEquals(303, form.getResponseCode());
        assertEquals(Collections.singletonList(ApiServer.DEMO_EMAIL), server.server.getPasswordResetRequests());

        // The page then goes where the server sends it (the success URL on this API root): the message
        // shows, and OK returns to the e-mail log-in.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, form.getHeaderField("Location")));
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) reset.getChildFragmentManager().findFragmentByTag("dialog.feedback");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof LoginEmail);
    }
}
