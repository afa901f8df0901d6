/*
 * Robolectric tests of the exercise browser, run against the local API server. Each test logs the
 * demo account in, opens the browser for a day, and drives it through its filter panes, search
 * field and row checkboxes. Results are read from the browser's adapter cursor and by counting
 * rows of the actinst table. The static helpers search only views that are laid out at the time of
 * the call. Each helper idles the main looper after acting, and throws AssertionError when nothing
 * matches. NATIVE graphics mode gives decoded bitmaps real pixels, which touchMuscleGroup reads.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import mobidapt.android.common.util.DateHelper;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J11: from the day planner a user browses exercises by muscle group, equipment and name, and adds two to the day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityBrowserTest {

    /**
     * Starts the API server for each test and points the app's client at it before logInDemo runs.
     */
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void filterSearchAndAddTwoToTheDay() throws Exception {
        MainActivity activity = logInDemo();
        long today = System.currentTimeMillis();
        Bundle day = new Bundle();
        // The browser and planner read the day to work on from this argument; here it is the
        // current time, not the start of the day.
        day.putLong("activitycaldate", today);
        activity.switchContent(ActivityList.class, day, true, false);
        ShadowLooper.idleMainLooper();
        // Opens the browser from the planner's menu, so the browser knows which day to add to.
        activity.findViewById(R.id.menu_item_exercise).performClick();
        waitFor(() -> shown(activity) instanceof ActivityBrowser, 50);
        ActivityBrowser browser = (ActivityBrowser) shown(activity);
        // The demo data yields six exercises with no filter set; waitFor gives up silently after
        // 10 s, so later asserts are what fail on a timeout.
        waitFor(() -> names(browser).size() == 6);

        activity.findViewById(R.id.filter_equipment).performClick();
        ShadowLooper.idleMainLooper();
        clickEquipment(activity, "Dumbbells");
        waitFor(() -> names(browser).size() == 1);
        assertEquals(Arrays.asList("Dumbbell curl"), names(browser));
        // Picking an equipment row also closes its pane.
        assertEquals(View.GONE, activity.findViewById(R.id.filter_pane_equipment).getVisibility());
        activity.findViewById(R.id.filter_equipment).performClick();
        ShadowLooper.idleMainLooper();
        clickEquipment(activity, "All equipment");
        waitFor(() -> names(browser).size() == 6);

        activity.findViewById(R.id.filter_musclegroups).performClick();
        ShadowLooper.idleMainLooper();
        touchMuscleGroup(activity, 0x008000); // quadriceps on the front body map
        waitFor(() -> names(browser).size() == 3);
        // The browser's row order is not asserted, only the set of names, so the list is sorted
        // first.
        assertEquals(Arrays.asList("Burpee", "Running", "Squat"), sorted(names(browser)));

        SearchView search = searchView(activity);
        // Sets the query text without submitting it; the list filters as the text changes.
        search.setQuery("squ", false);
        waitFor(() -> names(browser).size() == 1);
        assertEquals(Arrays.asList("Squat"), names(browser));
        checkRow(browser, "Squat");
        // Clearing the query brings back the three rows the muscle-group filter still allows.
        search.setQuery("", false);
        waitFor(() -> names(browser).size() == 3);
        checkRow(browser, "Running");

        // The instances are matched by any time within today, from the start to the end of the
        // day, rather than by an exact timestamp.
        String thisDay = "timestamp BETWEEN " + DateHelper.getStartOfDay(today) + " AND " + DateHelper.getEndOfDay(today);
        // Each of the two checked rows must have added exactly one live instance for today.
        assertEquals(1, count("actinst", thisDay + " AND actdefid=2 AND deleted=0"));
        assertEquals(1, count("actinst", thisDay + " AND actdefid=5 AND deleted=0"));

        // back in the planner, the day lists both
        activity.onBackPressed();
        // Waits until the planner is shown again and its day page holds both added rows.
        waitFor(() -> rowsShown(activity) == 2);
        assertEquals(2, rowsShown(activity));
    }

    @Test
    public void uncheckingAndUndoTakeAddedExercisesOffTheDay() throws Exception {
        MainActivity activity = logInDemo();
        // Midnight at the start of tomorrow, so that no instance already on today's plan can
        // match.
        long tomorrow = DateHelper.getStartOfDay(System.currentTimeMillis()) + 24 * 60 * 60 * 1000L;
        Bundle day = new Bundle();
        day.putLong("activitycaldate", tomorrow);
        activity.switchContent(ActivityBrowser.class, day, true, false);
        waitFor(() -> shown(activity) instanceof ActivityBrowser, 50);
        ActivityBrowser browser = (ActivityBrowser) shown(activity);
        waitFor(() -> names(browser).size() == 6);
        // Instances added from the browser are expected at noon of the given day. For example,
        // tomorrow at 00:00 plus 12 h gives 12:00.
        String thatDay = "deleted=0 AND timestamp=" + (tomorrow + 12 * 60 * 60 * 1000L);

        checkRow(browser, "Squat");
        checkRow(browser, "Plank");
        checkRow(browser, "Push-up");
        assertEquals(3, count("actinst", thatDay));
        // A second tap on a checked row unchecks it and takes that one instance off the day again.
        checkRow(browser, "Plank");
        assertEquals(0, count("actinst", thatDay + " AND actdefid=3"));
        assertEquals(2, count("actinst", thatDay));

        // The snackbar's action, tapped after the checks and the uncheck, must leave none of that
        // day's instances live.
        activity.findViewById(R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, count("actinst", thatDay));
    }

    /** The filter pane used last, here the equipment one, is open again when the user comes back. */
    @Test
    public void equipmentPaneUsedLastOpensAgain() throws Exception {
        MainActivity activity = logInDemo();
        activity.switchContent(ActivityBrowser.class, null, true, false);
        // Polls on both conditions together, because names may only be read once the browser is
        // the shown fragment.
        waitFor(() -> shown(activity) instanceof ActivityBrowser && names((ActivityBrowser) shown(activity)).size() == 6);
        activity.findViewById(R.id.filter_equipment).performClick();
        ShadowLooper.idleMainLooper();
        clickEquipment(activity, "Dumbbells");

        activity.onBackPressed();
        // Waits until the back press has left the browser, so that the next switch builds a new
        // one.
        waitFor(() -> !(shown(activity) instanceof ActivityBrowser), 50);
        activity.switchContent(ActivityBrowser.class, null, true, false);
        waitFor(() -> shown(activity) instanceof ActivityBrowser, 50);
        // No click on the filter button here: the pane must open by itself, because it was the
        // pane used last.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_pane_equipment).getVisibility());
    }

    /**
     * Reads the name column of each row of the adapter's current cursor. A null or closed cursor
     * gives an empty list, so waits keep polling while the adapter swaps cursors.
     */
    static List<String> names(ActivityBrowser browser) {
        List<String> names = new ArrayList<>();
        Cursor cursor = browser.adapter.getCursor();
        for (int i = 0; cursor != null && !cursor.isClosed() && cursor.moveToPosition(i); i++) {
            names.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        return names;
    }

    /** The rows of the day that the planner shows, or -1 while it is not shown. */
    static int rowsShown(MainActivity activity) {
        // Returns -1 while another fragment is shown or while the planner's page at index 1 is not
        // yet built.
        if (!(shown(activity) instanceof ActivityList) || ((ActivityList) shown(activity)).pagerAdapter.getPageView(1) == null) {
            return -1;
        }
        return ((ActivityList) shown(activity)).getListView().getCount();
    }

    static List<String> sorted(List<String> names) {
        // Sorts the given list in place into natural order and returns that same list.
        names.sort(null);
        return names;
    }

    static void clickEquipment(MainActivity activity, String name) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.filter_pane_equipment).findViewById(R.id.list);
        // Only the rows the RecyclerView has laid out as children are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString())) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no equipment row " + name);
    }

    /** Touches the body map where its hit map has the given colour. */
    static void touchMuscleGroup(MainActivity activity, int rgb) {
        View body = activity.findViewById(R.id.musclegroups_body);
        Bitmap map = BitmapFactory.decodeResource(activity.getResources(), R.drawable.musclegroups_front_map);
        for (int y = 0; y < map.getHeight(); y++) {
            for (int x = 0; x < map.getWidth(); x++) {
                // The alpha byte is masked off, so only the red, green and blue values are
                // compared.
                if ((map.getPixel(x, y) & 0xFFFFFF) == rgb) {
                    // Maps the centre of the matched pixel onto the view by scaling. For example,
                    // x = 10 in a map 200 wide on a view 400 wide gives 10.5 × 400 / 200 = 21. The
                    // mapping still holds if the decoded bitmap was scaled for screen density.
                    float viewX = (x + 0.5f) * body.getWidth() / map.getWidth();
                    float viewY = (y + 0.5f) * body.getHeight() / map.getHeight();
                    long now = SystemClock.uptimeMillis();
                    // A down and an up at the same point and time make one tap.
                    body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
                    body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no muscle group of colour " + Integer.toHexString(rgb));
    }

    static SearchView searchView(MainActivity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        android.view.MenuItem item = toolbar.getMenu().findItem(R.id.search);
        // Expands the search item so that its action view exists, then idles the looper so the
        // view is attached before it is returned.
        MenuItemCompat.expandActionView(item);
        ShadowLooper.idleMainLooper();
        return (SearchView) MenuItemCompat.getActionView(item);
    }

    static void checkRow(ActivityBrowser browser, String name) {
        // Rows are matched by their title text among the list's laid-out children.
        for (int i = 0; i < browser.listView.getChildCount(); i++) {
            View row = browser.listView.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                row.findViewById(R.id.checkbox).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
