package velrato.android.virtuagym.structure.domain.sync.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.server.ApiServer;

/** J8-J15: the sync after an e-mail log-in pulls the user's data from the API server stand-in into SQLite. */
@RunWith(RobolectricTestRunner.class)
public class SyncPullTest {

    private static final String[] TABLES = {"activitydef", "plan", "actinst", "bodymetrics", "bodymetricdef",
            "club", "banner", "navigation_item"};

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void syncAfterLoginPullsServerData() throws Exception {
        // The first-run preload would fill the definition tables with the same seed data: skip it,
        // so every row counted below comes from the server.
        Api.settings.setLong("preload_timestamp", 1L);
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_login_email).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.input_email)).setText(ApiServer.DEMO_EMAIL);
        ((EditText) activity.findViewById(R.id.input_password)).setText(ApiServer.DEMO_PASSWORD);
        activity.findViewById(R.id.button_signup_login).performClick();
        Intent intent = null;
        for (int i = 0; i < 50 && (intent == null || !"AFTER_AUTHENTICATION_SYNC".equals(intent.getAction())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals("AFTER_AUTHENTICATION_SYNC", intent.getAction());

        SQLiteDatabase db = Virtuagym.database.getReadableDatabase();
        Robolectric.buildService(SyncService.class, intent).create().get().onHandleIntent(intent);
        for (int i = 0; i < 100 && emptyTables(db) > 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        for (String table : TABLES) {
            assertTrue(table, DatabaseUtils.queryNumEntries(db, table) > 0);
        }
        assertEquals(1, Api.settings.getUserId());
        assertTrue(Api.settings.getClubIds().contains((long) ApiServer.DEMO_CLUB_ID));
        assertEquals("Demo Gym", Api.settings.getString("primary_club.name"));
    }

    private static int emptyTables(SQLiteDatabase db) {
        int empty = 0;
        for (String table : TABLES) {
            empty += DatabaseUtils.queryNumEntries(db, table) == 0 ? 1 : 0;
        }
        return empty;
    }
}
