/*
 * Logs in the demo account, opens Settings, taps the log-out entry and confirms in the dialog. It
 * then polls until the sign-in choice shows and checks that the stored log-in and the account's
 * database rows are gone.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J29: a logged-in user logs out in Settings and is back on the sign-in choice with the account wiped. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void logoutWipesAccountAndShowsSignIn() throws Exception {
        MainActivity activity = logInDemo();
        // Checked first, so the zero after log-out shows that rows were removed and not that none
        // existed.
        assertEquals(1, count("user_info", "1"));

        // Opens Settings directly rather than through the side menu.
        activity.switchContent(Settings.class, null, true, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.logout_holder).performClick();
        // The confirmation opened by the click is the most recent dialog Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.button_ok).performClick();
        waitFor(() -> shown(activity) instanceof LoginSelect, 50);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LoginSelect);
        assertFalse(Api.settings.isLoggedIn());
        assertEquals(-1, Api.settings.getUserId());
        assertEquals(0, count("user_info", "1"));
        assertEquals(0, count("bodymetrics", "1"));
    }
}
