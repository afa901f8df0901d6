package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.awaitFeedbackDialog;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.logInWithEmail;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J18: the server rejects the stored account; on the next start the app wipes it and shows the sign-in choice;
 * logging in again brings the home screen with the synced data. */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void rejectedAccountIsWipedOnNextStart() throws Exception {
        MainActivity activity = logInDemo();
        // The password was changed elsewhere: the stored one no longer passes the server.
        Api.settings.setPassword("changed-elsewhere");

        // A manual sync from Settings is answered 401.
        activity.switchContent(Settings.class, null, true, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.sync_holder).performClick();
        runStartedSyncs();
        waitFor(() -> Api.settings.getBoolean("acount_error", false), 50);
        assertTrue(Api.settings.getBoolean("acount_error", false));

        MainActivity next = start();
        waitFor(() -> shown(next) instanceof LoginSelect, 50);
        assertTrue(String.valueOf(shown(next)), shown(next) instanceof LoginSelect);
        assertFalse(Api.settings.isLoggedIn());
        assertFalse(Api.settings.getBoolean("acount_error", false));
        assertEquals(0, count("user_info", "1"));

        // Logging in again with the account's password brings the home screen with the synced data.
        logInWithEmail(next, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);
        DialogFragment dialog = awaitFeedbackDialog(shown(next));
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, count("user_info", "1"));
        assertTrue(String.valueOf(shown(next)), shown(next) instanceof FrontPageFragmentsHolder);
    }
}
