package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J18: the server rejects the stored account; on the next start the app wipes it and shows the sign-in choice. */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void rejectedAccountIsWipedOnNextStart() throws Exception {
        MainActivity activity = LogoutTest.logIn();
        // The password was changed elsewhere: the stored one no longer passes the server.
        Api.settings.setPassword("changed-elsewhere");

        // A manual sync from Settings is answered 401.
        activity.switchContent(Settings.class, null, true, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.sync_holder).performClick();
        LogoutTest.runStartedSync("SETTINGS_SYNC");
        for (int i = 0; i < 50 && !Api.settings.getBoolean("acount_error", false); i++) {
            Thread.sleep(100);
        }
        assertTrue(Api.settings.getBoolean("acount_error", false));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = LogoutTest.awaitScreen(next);
        assertTrue(String.valueOf(shown), shown instanceof LoginSelect);
        assertFalse(Api.settings.isLoggedIn());
        assertFalse(Api.settings.getBoolean("acount_error", false));
        assertEquals(0, LogoutTest.rows("user_info"));
    }
}
