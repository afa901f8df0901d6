/*
 * Robolectric tests log in, drive the main activity through the challenge grid and detail screens,
 * and check both what the views show and what the local database and the ServerRule's server hold.
 * Lists are read by laying out the grid and leaderboard RecyclerViews by hand so their rows exist,
 * then collecting TextView texts from each row. open() switches to the grid, clicks the card whose
 * title matches, and builds the detail activity from the intent that click started. Every test
 * starts with AppDriver.logInDemo().
 */
package velrato.android.virtuagym.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;

/** Challenges are searched, joined, followed in their detail and leaderboard, and left. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    /**
     * A new rule instance per test; its server field is read later to see the activities a sync
     * uploaded.
     */
    @Rule public ServerRule server = new ServerRule();

    /** J22: the grid lists the challenges, a search narrows them, and a card's Join joins one. */
    @Test
    public void searchAndJoinFromTheGrid() throws Exception {
        MainActivity activity = logInDemo();
        activity.switchContent(ChallengeGridFragment.class, null, true, false);
        // Polls until the grid view exists and three cards are laid out, giving up after waitFor's
        // limit of 100.
        waitFor(() -> activity.findViewById(R.id.grid) != null && titles(activity).size() == 3, 100);
        assertEquals(3, titles(activity).size());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        // The SearchView is the action view of the toolbar's search item; setQuery with submit set
        // to true submits the query at once.
        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.search));
        search.setQuery("workouts", true);
        waitFor(() -> titles(activity).size() == 1, 50);
        assertEquals("[20 workouts]", titles(activity).toString());

        // After the search, the remaining card is child 0, so its action button joins that
        // challenge; the database check expects challenge_id 2.
        grid(activity).getChildAt(0).findViewById(R.id.challenge_action).performClick();
        waitFor(() -> count("challenge", "joined=1") == 1, 50);
        assertEquals(1, count("challenge", "joined=1 AND challenge_id=2"));
    }

    /** J22: the detail shows progress and time left; the leaderboard follows logged activities; the menu leaves. */
    @Test
    public void detailLeaderboardFollowsActivitiesAndLeave() throws Exception {
        MainActivity activity = logInDemo();
        ChallengeDetailActivity detail = open(activity, 1);
        detail.findViewById(R.id.join_challenge_button).performClick();
        // Joining hides the join button, so its visibility shows when the join has been applied.
        waitFor(() -> detail.findViewById(R.id.join_challenge_button).getVisibility() != View.VISIBLE, 50);
        assertEquals("0%", text(detail, R.id.challenge_progress_perc));
        assertEquals("0 / 2,000 kcal", text(detail, R.id.challenge_progress_text));
        // The message argument prints the actual text if the prefix check fails.
        assertTrue(text(detail, R.id.time_remaining), text(detail, R.id.time_remaining).startsWith("20:23:"));
        // leaderboard() returns a flat list of rank, name and value for each row in turn.
        assertEquals("[1, Alex Runner, 450 kcal, 2, Demo User, 0 kcal]", leaderboard(detail).toString());

        // Logs an activity of definition 1 for now at 75 kg and marks it done, so the next
        // activity sync uploads it.
        long row = Virtuagym.database.instantiateActivity(1, System.currentTimeMillis(), false, 75f);
        Virtuagym.database.markSingleActivityInstanceDoneNotDone(row, true, 75f, -1);
        new SyncServiceLauncher(activity).startActivitySync();
        runStartedSyncs();
        // The sync has finished once no actinst row is left with a null actinstid.
        waitFor(() -> count("actinst", "actinstid IS NULL") == 0);
        // The kcal the server received for the last uploaded activity, rounded to a whole number
        // to match the leaderboard text.
        int kcal = (int) Math.round(server.server.getActivities().get(server.server.getActivities().size() - 1)
                .get("kcal").getAsDouble());
        assertTrue("kcal " + kcal, kcal > 0);

        // A fresh detail activity is built so the leaderboard loads again after the sync.
        ChallengeDetailActivity again = open(activity, 1);
        List<String> ranks = leaderboard(again);
        // In the flat list, the entry after a user's name is that user's value cell.
        assertEquals(ranks.toString(), kcal + " kcal", ranks.get(ranks.indexOf("Demo User") + 1));

        // Leaving goes through the options menu, sent as a RoboMenuItem with the leave id.
        again.onOptionsItemSelected(new RoboMenuItem(R.id.menu_leave_challenge));
        waitFor(() -> again.findViewById(R.id.join_challenge_button).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.join_challenge_button).getVisibility());
        // After leaving, only the other member's row is left.
        assertEquals("[1, Alex Runner, 450 kcal]", leaderboard(again).toString());
    }

    private static ChallengeDetailActivity open(MainActivity activity, int id) throws Exception {
        activity.switchContent(ChallengeGridFragment.class, null, true, false);
        // Waits until the grid is laid out with at least one card, so the titles can be read.
        waitFor(() -> activity.findViewById(R.id.grid) != null && grid(activity).getChildCount() > 0, 50);
        RecyclerView grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Id 1 selects the "Burn 2000 kcal" card and any other id selects "20 workouts"; the
            // loop does not stop, so every matching card is clicked.
            if (titles(activity).get(i).equals(id == 1 ? "Burn 2000 kcal" : "20 workouts")) {
                grid.getChildAt(i).performClick();
            }
        }
        // Robolectric does not launch activities on its own, so the detail activity is built from
        // the intent the click recorded; setup() takes it through create, start and resume.
        ChallengeDetailActivity detail = Robolectric.buildActivity(ChallengeDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The condition is never true, so this call only pauses for waitFor's full limit of 20 so
        // the detail screen can load.
        waitFor(() -> false, 20);
        return detail;
    }

    private static List<String> leaderboard(ChallengeDetailActivity detail) throws Exception {
        ((android.support.design.widget.TabLayout) detail.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> false, 20);
        List<String> rows = new ArrayList<>();
        // The list is found as the parent of the rank_type view. That view is the header at child
        // 0, which is why the row loop below starts at 1.
        RecyclerView list = (RecyclerView) ((View) detail.findViewById(R.id.rank_type).getParent());
        // An unlaid RecyclerView has no child views, so it is measured and laid out on a 1080 by
        // 3000 area before its rows are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        for (int i = 1; i < list.getChildCount(); i++) {
            for (int id : new int[] {R.id.rank, R.id.username, R.id.dif}) {
                rows.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        return rows;
    }

    /**
     * Measured and laid out each time so that getChildCount reflects the adapter's current cards.
     */
    private static RecyclerView grid(MainActivity activity) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 3000);
        return grid;
    }

    /**
     * Card titles in child order, used both to count cards and to find one by name.
     */
    private static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.challenge_title)).getText().toString());
        }
        return titles;
    }

    private static String text(ChallengeDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
