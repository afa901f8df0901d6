/*
 * After an e-mail log-in, the post-authentication sync fills each listed SQLite table from the
 * local API server. The test logs in through the UI, waits for the user id, runs the started syncs
 * and waits until none of the tables is empty. It then checks the stored user id, club membership
 * and primary club name.
 */
package velrato.android.virtuagym.structure.domain.sync.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInWithEmail;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.Api;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.server.ApiServer;

/** J8-J15: the sync after an e-mail log-in pulls the user's data from the API server stand-in into SQLite. */
@RunWith(RobolectricTestRunner.class)
public class SyncPullTest {

    /**
     * The tables that must each hold at least one row once the sync has finished.
     */
    private static final String[] TABLES = {"activitydef", "plan", "actinst", "bodymetrics", "bodymetricdef",
            "club", "banner", "navigation_item"};

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void syncAfterLoginPullsServerData() throws Exception {
        // The first-run preload would fill the definition tables with the same seed data: skip it,
        // so every row counted below comes from the server.
        Api.settings.setLong("preload_timestamp", 1L);
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        MainActivity activity = start();
        logInWithEmail(activity, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD);
        // The user id stays -1 until log-in has stored the account.
        waitFor(() -> Api.settings.getUserId() != -1, 50);
        // The sync started at log-in must be among the syncs that were run.
        assertTrue(runStartedSyncs().contains("AFTER_AUTHENTICATION_SYNC"));
        // Polls until every table in TABLES has rows, because the sync writes them asynchronously.
        waitFor(() -> emptyTables() == 0);

        for (String table : TABLES) {
            assertTrue(table, count(table, "1") > 0);
        }
        assertEquals(1, Api.settings.getUserId());
        assertTrue(Api.settings.getClubIds().contains((long) ApiServer.DEMO_CLUB_ID));
        assertEquals("Demo Gym", Api.settings.getString("primary_club.name"));
    }

    /**
     * Counts the TABLES with no rows, so zero means every table has been filled.
     */
    private static int emptyTables() {
        int empty = 0;
        for (String table : TABLES) {
            empty += count(table, "1") == 0 ? 1 : 0;
        }
        return empty;
    }
}
