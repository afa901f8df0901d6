package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.type;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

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
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LoginEmail);

        type(activity, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);
        waitFor(() -> Api.settings.isLoggedIn(), 50);

        assertTrue(Api.settings.isLoggedIn());
        assertEquals(ApiServer.DEMO_EMAIL, Api.settings.getUsername());
    }
}
