package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.awaitFeedbackDialog;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.type;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.AppConstants;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J06: sign up with e-mail from the sign-in choice screen; the stand-in makes the account and the app logs in. */
@RunWith(RobolectricTestRunner.class)
public class SignupEmailTest {

    @Rule public ServerRule server = new ServerRule();

    @After
    public void restoreFlag() {
        AppConstants.crashReportingEnabled = false;
    }

    @Test
    public void typedAccountIsCreatedAndLoggedIn() throws Exception {
        AppConstants.crashReportingEnabled = true; // this build turns e-mail sign-up off
        MainActivity activity = start();
        activity.findViewById(R.id.button_signup_email).performClick();
        ShadowLooper.idleMainLooper();
        Fragment signup = shown(activity);
        assertTrue(String.valueOf(signup), signup instanceof SignupEmail);

        type(activity, "new@example.com", "secret99");

        // The sign-up starts the first sync; the sync's end shows the success dialog.
        DialogFragment dialog = awaitFeedbackDialog(signup);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(shown(activity) instanceof FrontPageFragmentsHolder);
        assertEquals("new@example.com", Api.settings.getUsername());
        // The stand-in knows the new account: it answers its credentials with the account.
        VitalenceResponse account = Api.requester.get(Api.requester.buildUrl("user/current"));
        assertEquals("new", ((JSONObject) account.body).getString("username"));
        assertEquals(((JSONObject) account.body).getInt("id"), Api.settings.getUserId());
    }
}
