/*
 * Robolectric tests of the e-mail log-in screen against the API server held by the JUnit rule. A
 * right password stores the account. Wrong passwords show the log-in error and then the lock-out
 * message, and a stopped server shows the network error. Between attempts the feedback helper
 * reads each message dialog and closes it, so the next lookup cannot return an earlier dialog.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInWithEmail;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.type;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J02: log in with e-mail from the sign-in choice screen against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void typedAccountLogsInAndIsStored() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.button_login_email).performClick();
        // Runs the fragment transaction started by the click before the shown screen is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LoginEmail);

        type(activity, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);
        // The log-in completes after the typing returns, so the test polls the stored log-in state
        // before asserting on it.
        waitFor(() -> Api.settings.isLoggedIn(), 50);

        assertTrue(Api.settings.isLoggedIn());
        assertEquals(ApiServer.DEMO_EMAIL, Api.settings.getUsername());
    }

    @Test
    public void failedLogInsShowWhatWentWrong() throws Exception {
        MainActivity activity = start();
        logInWithEmail(activity, ApiServer.DEMO_EMAIL, "wrong");
        assertEquals(activity.getString(R.string.signuplogin_login_error_message), feedback(activity));

        // With the first attempt above, these make four wrong passwords, so the attempt after the
        // loop is the fifth.
        for (int i = 0; i < 3; i++) {
            type(activity, ApiServer.DEMO_EMAIL, "wrong");
            feedback(activity);
        }
        type(activity, ApiServer.DEMO_EMAIL, "wrong"); // the stand-in locks the account at the fifth
        assertEquals(activity.getString(R.string.sync_status_error_too_many_failed_logins), feedback(activity));

        // With the server stopped, even the right password fails, and it fails at the network
        // rather than at the credentials.
        server.server.stop();
        type(activity, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);
        assertEquals(activity.getString(R.string.signuplogin_error_network_message), feedback(activity));
        assertFalse(Api.settings.isLoggedIn());
    }

    /** Waits for the log-in screen's message, closes it with OK and returns its text. */
    private static String feedback(MainActivity activity) throws Exception {
        Fragment login = shown(activity);
        // A one-element array lets the polling lambda, which may only capture effectively final
        // locals, hand the found dialog back.
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits for the dialog object as well as the fragment, since a DialogFragment's getDialog
        // is null until it has created its dialog.
        waitFor(() -> (dialog[0] = (DialogFragment) login.getChildFragmentManager().findFragmentByTag("dialog.feedback")) != null
                && dialog[0].getDialog() != null, 100);
        String text = ((TextView) dialog[0].getDialog().findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) dialog[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dismissal run before the caller types again.
        ShadowLooper.idleMainLooper();
        return text;
    }
}
