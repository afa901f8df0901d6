/*
 * Robolectric tests of the day planner, run against the local API server. Each test logs the demo
 * account in, inserts exercise instances for a day, and opens that day. Rows are then selected by
 * their checkbox, which starts a selection mode whose menu items act on them, or tapped directly.
 * Effects are checked by counting actinst rows through SQL conditions and by waiting for the list
 * to show the new state. waitFor returns silently when time runs out, so the asserts that follow
 * are what report a failure.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.app.AlertDialog;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortCursorAdapter;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import mobidapt.android.common.util.DateHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.workoutPlayer.WorkoutPlayer;

/** J09: on a past day of the planner a user marks an exercise done, reorders, copies, moves and deletes exercises. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {

    @Rule public ServerRule server = new ServerRule();

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void markDoneReorderCopyMoveAndDelete() throws Exception {
        MainActivity activity = logInDemo();
        // Noon of yesterday, found by going back one day from the start of today and adding 12 h.
        long yesterday = DateHelper.getStartOfDay(System.currentTimeMillis()) - DAY + 12 * 60 * 60 * 1000L;
        long pushUp = Virtuagym.database.instantiateActivity(1, yesterday, false, 75f);
        long squat = Virtuagym.database.instantiateActivity(2, yesterday, false, 75f);
        long plank = Virtuagym.database.instantiateActivity(3, yesterday, false, 75f);
        ActivityList planner = openDay(activity, yesterday);
        waitFor(() -> rows(planner) == 3);

        // mark done: the push-up (reps) and the plank (a timed hold)
        select(planner, 0);
        select(planner, 2);
        act(planner, R.id.mark_done);
        waitFor(() -> count("actinst", "_id=" + pushUp + " AND done=1") == 1, 50);
        // The change is stored with dirty=1, which marks it as changed locally.
        assertEquals(1, count("actinst", "_id=" + pushUp + " AND done=1 AND dirty=1"));
        // The timed hold gets a 60 s duration and a kcal value that is checked within a narrow
        // range rather than by equality.
        assertEquals(1, count("actinst", "_id=" + plank + " AND done=1 AND duration=60 AND kcal BETWEEN 3.74 AND 3.76"));
        // No other instance of the last two days may have been marked done, including the squat
        // that sat between the two selected rows.
        assertEquals(0, count("actinst", "_id NOT IN (" + pushUp + ", " + plank + ") AND done=1 AND timestamp>" + (yesterday - DAY)));

        // reorder: plank dragged to the top, then, once the day shows it there, back to the bottom
        waitFor(() -> rows(planner) == 3);
        // The list's input adapter is the drag-sort adapter, and drop moves a row from one
        // position to another as a drag would.
        DragSortCursorAdapter order = (DragSortCursorAdapter) planner.getListView().getInputAdapter();
        order.drop(2, 0);
        // After the drop, ord is renumbered from 1: plank 1, push-up 2, squat 3.
        waitFor(() -> count("actinst", "_id=" + plank + " AND ord=1") == 1, 50);
        assertEquals(1, count("actinst", "_id=" + pushUp + " AND ord=2"));
        assertEquals(1, count("actinst", "_id=" + squat + " AND ord=3"));
        // Waits until the reloaded cursor maps position 0 straight to cursor row 0. A second drop
        // made against the old mapping would move the wrong row.
        waitFor(() -> order.getCursorPositions().get(0) == 0, 50);
        order.drop(0, 2);
        waitFor(() -> count("actinst", "_id=" + plank + " AND ord=3") == 1, 50);
        assertEquals(1, count("actinst", "_id=" + pushUp + " AND ord=1"));
        assertEquals(1, count("actinst", "_id=" + squat + " AND ord=2"));

        // once the day is shown anew, a tap on each row plays that row's exercise
        waitFor(() -> order.getCursorPositions().get(0) == 0 && !planner.getListView().isLayoutRequested(), 50);
        for (int row = 0; row < 3; row++) {
            ListView list = planner.getListView();
            String name = ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText().toString();
            // Taps row by row through the list as a user would; the action bar title changing to
            // the row's name shows that the exercise opened.
            list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
            waitFor(() -> name.equals(String.valueOf(activity.getSupportActionBar().getTitle())), 50);
            assertEquals(name, String.valueOf(activity.getSupportActionBar().getTitle()));
            activity.onBackPressed();
            // Waits until the same planner instance is shown again before the next row is tapped.
            waitFor(() -> shown(activity) == planner, 50);
        }

        // copy the squat to the day picked (today), move the plank to the day after
        long today = yesterday + DAY;
        waitFor(() -> rows(planner) == 3);
        // Rows are found by instance id, because the drops above changed the order.
        select(planner, position(planner, squat));
        act(planner, R.id.menu_copy);
        pickDate(today);
        // The original squat and its copy are both live.
        waitFor(() -> count("actinst", "actdefid=2 AND deleted=0") == 2, 50);
        assertEquals(1, count("actinst", "actdefid=2 AND deleted=0 AND timestamp=" + today));
        select(planner, position(planner, plank));
        act(planner, R.id.menu_move);
        pickDate(today + DAY);
        // Moving the plank to tomorrow takes it off the shown day, leaving two rows.
        waitFor(() -> rows(planner) == 2, 50);
        assertEquals(1, count("actinst", "_id=" + plank + " AND timestamp=" + (today + DAY)));

        // delete the squat of this day
        select(planner, position(planner, squat));
        act(planner, R.id.menu_delete);
        waitFor(() -> rows(planner) == 1, 50);
        assertEquals(0, count("actinst", "_id=" + squat + " AND deleted=0")); // never synced: gone at once
        // Only the push-up is left on the day.
        assertEquals(pushUp, planner.getListView().getItemIdAtPosition(0));
    }

    @Test
    public void swipeToTheNextDayTodayItemBackAndARowTapStartsThePlayer() throws Exception {
        MainActivity activity = logInDemo();
        // The current time rather than the start of the day; CalendarDay is assumed to compare by
        // day only.
        long today = System.currentTimeMillis();
        Virtuagym.database.instantiateActivity(2, today, false, 75f);
        ActivityList planner = openDay(activity, today);
        waitFor(() -> rows(planner) == 1);
        ActivityCalendarTest.swipeToNextPage(planner.viewPager);
        waitFor(() -> rows(planner) == 0);
        // Both the pager adapter and the planner's own field must have moved on to the next day.
        assertEquals(new CalendarDay(today + DAY), planner.pagerAdapter.getCurrentDate());
        assertEquals(new CalendarDay(today + DAY), planner.currentDate);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
        // The today item shows only while another day is on screen.
        assertTrue(toolbar.getMenu().findItem(R.id.today).isVisible());

        toolbar.getMenu().performIdentifierAction(R.id.today, 0);
        waitFor(() -> rows(planner) == 1);
        assertEquals(new CalendarDay(), planner.pagerAdapter.getCurrentDate());
        assertFalse(toolbar.getMenu().findItem(R.id.today).isVisible());

        planner.getListView().performItemClick(planner.getListView().getChildAt(0), 0, planner.getListView().getItemIdAtPosition(0));
        activity.getSupportFragmentManager().executePendingTransactions(); // the player's own work is J12's
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof WorkoutPlayer);
    }

    @Test
    public void onlyAPastDayCanBeMarkedDone() throws Exception {
        MainActivity activity = logInDemo();
        long today = System.currentTimeMillis();
        long squat = Virtuagym.database.instantiateActivity(2, today, false, 75f);
        ActivityList planner = openDay(activity, today);
        waitFor(() -> rows(planner) == 1);
        // On today, a tap on the picture must not mark the row done, as the count at the end of
        // this block shows.
        planner.getListView().getChildAt(0).findViewById(R.id.thumbnail).performClick();
        select(planner, 0);
        ActionMode mode = ReflectionHelpers.getField(planner, "actionMode");
        // The selection menu for today hides both mark_done and mark_undone.
        assertFalse(mode.getMenu().findItem(R.id.mark_done).isVisible());
        assertFalse(mode.getMenu().findItem(R.id.mark_undone).isVisible());
        // Ends the selection mode so that it does not carry over to the next screen.
        mode.finish();
        assertEquals(0, count("actinst", "_id=" + squat + " AND done=1"));

        // a day back the picture toggles done and not done
        long yesterday = today - DAY;
        long pushUp = Virtuagym.database.instantiateActivity(1, yesterday, false, 75f);
        // Leaves today's planner before yesterday is opened as a new fragment.
        activity.onBackPressed();
        ActivityList past = openDay(activity, yesterday);
        waitFor(() -> rows(past) == 1);
        past.getListView().getChildAt(0).findViewById(R.id.thumbnail).performClick();
        waitFor(() -> count("actinst", "_id=" + pushUp + " AND done=1") == 1, 50);
        // Waits for the row to show the done mark before the second tap, so that the second tap
        // toggles back from a shown done state.
        waitFor(() -> past.getListView().getChildAt(0).findViewById(R.id.done).getVisibility() == View.VISIBLE, 50);
        past.getListView().getChildAt(0).findViewById(R.id.thumbnail).performClick();
        waitFor(() -> count("actinst", "_id=" + pushUp + " AND done=0") == 1, 50);
        assertEquals(1, count("actinst", "_id=" + pushUp + " AND done=0"));
    }

    static ActivityList openDay(MainActivity activity, long day) throws Exception {
        Bundle args = new Bundle();
        args.putLong("activitycaldate", day);
        activity.switchContent(ActivityList.class, args, true, false);
        // switchContent runs its transaction later, so the test waits until the planner is the
        // shown fragment.
        waitFor(() -> shown(activity) instanceof ActivityList, 50);
        return (ActivityList) shown(activity);
    }

    /** The rows of the shown day, or -1 before its page is there. */
    static int rows(ActivityList planner) {
        // Returns -1 while the adapter or its page at index 1 is not yet built, so that a wait for
        // 0 rows does not pass too early.
        if (planner.pagerAdapter == null || planner.pagerAdapter.getPageView(1) == null) {
            return -1;
        }
        return planner.getListView().getCount();
    }

    static int position(ActivityList planner, long id) {
        ListView list = planner.getListView();
        // Searches every adapter position, not only the laid-out rows, and throws if the id is
        // missing.
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemIdAtPosition(i) == id) {
                return i;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** Ticks the checkbox of the row, which starts the selection mode. */
    static void select(ActivityList planner, int position) {
        // Idles first so that the list is laid out before a child is looked up.
        ShadowLooper.idleMainLooper();
        ListView list = planner.getListView();
        // getChildAt counts from the first visible row, so the first visible position is
        // subtracted from the adapter position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        row.findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps an item of the selection mode's menu. */
    static void act(ActivityList planner, int itemId) {
        ActionMode mode = ReflectionHelpers.getField(planner, "actionMode");
        // Fails at once if the item is hidden, rather than invoking a menu item the user could not
        // see.
        assertTrue(mode.getMenu().findItem(itemId).isVisible());
        mode.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the day of the given time in the shown date dialog and taps OK. */
    static void pickDate(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        // The dialog opened most recently is taken as the date dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
