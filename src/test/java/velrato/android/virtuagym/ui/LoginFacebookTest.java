package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.awaitFeedbackDialog;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.AppConstants;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J03: log in with Facebook from the sign-in choice screen; the stand-in maps the token to the demo account. */
@RunWith(RobolectricTestRunner.class)
public class LoginFacebookTest {

    @Rule public ServerRule server = new ServerRule();

    @After
    public void restoreFlag() {
        AppConstants.analyticsEnabled = false;
    }

    @Test
    public void facebookTokenLogsInDemoAccount() throws Exception {
        AppConstants.analyticsEnabled = true; // this build turns the Facebook button off
        MainActivity activity = start();
        LoginManager.setNextLoginResult(new AccessToken(ApiServer.DEMO_FACEBOOK_TOKEN, "app", "1", null, null, null, null, null));
        activity.findViewById(R.id.fake_button_login_facebook).performClick();

        // The log-in starts the first sync; the sync's end shows the success dialog.
        DialogFragment dialog = awaitFeedbackDialog(shown(activity));
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(shown(activity) instanceof FrontPageFragmentsHolder);
        assertTrue(Api.settings.isFacebookUser());
        assertEquals(1, Api.settings.getUserId()); // the stand-in's demo account
    }
}
