package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_login_email).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof LoginEmail);

        ((EditText) activity.findViewById(R.id.input_email)).setText(ApiServer.DEMO_EMAIL);
        ((EditText) activity.findViewById(R.id.input_password)).setText(ApiServer.DEMO_PASSWORD);
        activity.findViewById(R.id.button_signup_login).performClick();
        for (int i = 0; i < 50 && !Api.settings.isLoggedIn(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(Api.settings.isLoggedIn());
        assertEquals(ApiServer.DEMO_EMAIL, Api.settings.getUsername());
    }
}
