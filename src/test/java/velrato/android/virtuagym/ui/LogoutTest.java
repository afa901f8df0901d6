package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.service.SyncService;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J29: a logged-in user logs out in Settings and is back on the sign-in choice with the account wiped. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void logoutWipesAccountAndShowsSignIn() throws Exception {
        MainActivity activity = logIn();

        activity.switchContent(Settings.class, null, true, false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.logout_holder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.button_ok).performClick();

        Fragment shown = awaitScreen(activity);
        assertTrue(String.valueOf(shown), shown instanceof LoginSelect);
        assertFalse(Api.settings.isLoggedIn());
        assertEquals(-1, Api.settings.getUserId());
        assertEquals(0, rows("user_info"));
        assertEquals(0, rows("bodymetrics"));
    }

    /** Logs the demo account in through the sign-in screens, as LoginEmailTest does, and runs the sync that follows. */
    static MainActivity logIn() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_login_email).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.input_email)).setText(ApiServer.DEMO_EMAIL);
        ((EditText) activity.findViewById(R.id.input_password)).setText(ApiServer.DEMO_PASSWORD);
        activity.findViewById(R.id.button_signup_login).performClick();
        for (int i = 0; i < 50 && Api.settings.getUserId() == -1; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        runStartedSync("AFTER_AUTHENTICATION_SYNC");
        for (int i = 0; i < 50 && rows("user_info") == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(Api.settings.isLoggedIn());
        assertEquals(1, rows("user_info"));
        return activity;
    }

    /** Runs the sync service for the latest started intent with this action, as the system would. */
    static void runStartedSync(String action) {
        Intent sync;
        do {
            sync = shadowOf(RuntimeEnvironment.application).getNextStartedService();
        } while (!action.equals(sync.getAction()));
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
    }

    static long rows(String table) {
        return DatabaseUtils.queryNumEntries(Virtuagym.database.getReadableDatabase(), table);
    }

    /** Runs the main thread until the sign-in choice shows (at most 5 s) and returns the shown screen. */
    static Fragment awaitScreen(MainActivity activity) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 50 && !(shown instanceof LoginSelect); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        }
        return shown;
    }
}
