/*
 * Checks that a demo user who belongs to the demo club gets the club's own home-screen grid, and
 * that its single tile, titled Calendar, opens ActivityCalendar. The membership is added on the
 * server before logInDemo, so the login already sees the user as a club member. The grid is
 * reached through fields of FrontPageFragmentsHolder and CustomNavigationFrontPage, and the tile
 * is tapped as a RecyclerView child.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J08: a member of a club with its own home screen gets the club's tile grid; a tile opens its link. */
@RunWith(RobolectricTestRunner.class)
public class ClubHomeGridTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void clubTilesOpenTheirLinks() throws Exception {
        // This must come before logInDemo; joining afterwards would not be part of the logged-in
        // state.
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        logInDemo();
        MainActivity activity = start();
        // The condition is never met, so this gives background loading the full allowance of 30
        // before the grid is read.
        waitFor(() -> false, 30);
        FrontPageFragmentsHolder home = (FrontPageFragmentsHolder) shown(activity);
        CustomNavigationFrontPage grid = home.customNavigationFrontPage;
        // The tiles are read straight from the grid's RecyclerView field instead of being looked
        // up by view id.
        RecyclerView tiles = grid.mRecyclerView;
        // The club's one home-screen navigation item.
        assertEquals(1, tiles.getAdapter().getItemCount());
        // getChildAt(0) needs the RecyclerView to have laid out its first row, which the wait
        // above allows time for.
        assertEquals("Calendar", ((TextView) tiles.getChildAt(0).findViewById(R.id.navigation_item_title)).getText().toString());

        // Tapping the row view itself is what triggers the tile's link.
        tiles.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ActivityCalendar);
    }
}
