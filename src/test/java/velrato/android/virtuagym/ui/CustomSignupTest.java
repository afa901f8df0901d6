package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J07: the custom sign-up page loads its URL; reaching the success URL closes it back to the sign-in choice. */
@RunWith(RobolectricTestRunner.class)
public class CustomSignupTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void pageLoadsAndSuccessReturnsToSignInChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button is hidden in this build (empty alternative_signup_page): open the screen as its listener does.
        String url = server.server.getRoot() + "/signup"; // any page: Robolectric's web view runs none
        Bundle args = new Bundle();
        args.putString("sign_up_url", url);
        activity.switchContent(CustomSignup.class, LoginSelect.class, args, true, false);
        ShadowLooper.idleMainLooper();
        Fragment signup = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(signup), signup instanceof CustomSignup);
        WebView web = (WebView) signup.getView().findViewById(R.id.browser);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The page navigates to the success URL: the success message shows, and OK closes the screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                server.server.getRoot() + "/signup/success?id=5"));
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) signup.getChildFragmentManager().findFragmentByTag("dialog.feedback");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof LoginSelect);
    }
}
