/*
 * Drives the workout-plan screens in a logged-in demo session. The overview's general, mine and
 * club tabs are listed, searched and filtered; a plan is scheduled into the calendar; plans are
 * copied, edited, saved, synced and deleted; and the one-workout limit for non-Pro users and the
 * club and Pro rules are checked. Results are read from RecyclerView rows that the helpers lay out
 * by hand, from the app's SQLite tables through count and raw queries, and from the server's plan
 * list. Syncs start from Settings or SyncServiceLauncher and run through runStartedSyncs, after
 * which no local planid below zero may remain.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.ViewIds;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.service.SyncService;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;
import velrato.server.ApiServer;

/** Workout plans are browsed, filtered, searched, opened, scheduled, and copied into a custom workout. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlansTest {

    /**
     * Supplies the ApiServer; tests also call it directly, through joinClub and getPlans.
     */
    @Rule public ServerRule server = new ServerRule();

    /**
     * The sync service keeps its injector (and the database it holds) for the process; each test starts
     * a new app with a new database, so the service builds its injector again.
     */
    @Before
    public void newSyncInjector() throws Exception {
        // The field is static, so set takes null as its target; setAccessible lets the test write
        // it whatever its access level.
        Field component = SyncService.class.getDeclaredField("component");
        component.setAccessible(true);
        component.set(null, null);
    }

    @Test
    public void plansAreSearchedAndFiltered() throws Exception {
        MainActivity activity = logInDemo();
        WorkoutOverviewFragment overview = openOverview(activity);
        // Titles come from the laid-out rows, so the list order is the display order.
        Fragment general = tab(overview, WorkoutListFragmentPlatform.class);
        assertEquals("[Full body basics, Arm builder]", titles(general).toString());

        // The search item is expanded so its SearchView exists and can take a query.
        MenuItem searchItem = activity.toolbar.getMenu().findItem(R.id.search);
        MenuItemCompat.expandActionView(searchItem);
        SearchView search = (SearchView) MenuItemCompat.getActionView(searchItem);
        // setQuery with submit false filters as the text changes; the wait polls until one row is
        // left.
        search.setQuery("arm", false);
        waitFor(() -> titles(general).size() == 1, 20);
        assertEquals("[Arm builder]", titles(general).toString());
        search.setQuery("", false);
        // Clearing the query brings both plans back first, so the filter alone explains the next
        // result.
        waitFor(() -> titles(general).size() == 2, 20);

        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        // The condition is never true, so the wait only lets time pass, here for the filter dialog
        // to open.
        waitFor(() -> false, 5);
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first equipment row is checked to be dumbbells before it is clicked.
        RecyclerView equipment = (RecyclerView) filter.findViewById(R.id.filter_equipment);
        View dumbbells = equipment.getChildAt(0);
        assertEquals("Dumbbells", ((CheckBox) dumbbells.findViewById(R.id.equipment)).getText().toString());
        dumbbells.performClick(); // the row: excludes plans that need dumbbells
        // The positive button applies the filter.
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles(general).size() == 1, 20);
        assertEquals("[Full body basics]", titles(general).toString());
    }

    @Test
    public void planIsOpenedAndScheduledOnChosenWeekdays() throws Exception {
        MainActivity activity = logInDemo();
        Virtuagym.database.getWritableDatabase().execSQL("UPDATE plan SET duration=7140 WHERE name='Full body basics'"); // 1 h 59 min
        Fragment general = tab(openOverview(activity), WorkoutListFragmentPlatform.class);
        assertEquals("2 h spread over 3 times a week", // 59 min round up to a whole hour
                ((TextView) rows(general).getChildAt(0).findViewById(R.id.workoutplan_duration)).getText().toString());
        // Row 0 is Full body basics; the click opens its detail screen.
        rows(general).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        WorkoutDetail detail = (WorkoutDetail) shown(activity);
        // The collapsing toolbar's title is the plan name.
        assertEquals("Full body basics", detail.mCollapsingToolbarLayout.getTitle().toString());
        List<String> texts = texts(detail.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Beginner", "No equipment needed",
                "2 h spread over 3 times a week", "Three short full body workouts a week.", "Day 1", "Push-up")));

        // The repeat-schedule action is in the activity's fab holder, not in the fragment.
        activity.fabHolder.findViewById(R.id.menu_item_workout_schedule_repeated).performClick();
        waitFor(() -> false, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each click toggles a day, so the first three clicks clear the preselected days and the
        // last two leave only Tuesday and Thursday.
        for (String day : Arrays.asList("Mon", "Wed", "Fri", "Tue", "Thu")) { // Mon, Wed, Fri come chosen
            clickText(dialog.findViewById(R.id.workout_days), day);
        }
        // Confirming schedules the plan and then shows the calendar.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(activity) instanceof ActivityCalendar, 50);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof ActivityCalendar);
        // Distinct dates of scheduled exercise rows for plan 1; rows with a null timestamp are the
        // plan's own exercises, as the later counts show.
        List<Long> days = new ArrayList<>();
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(
                "SELECT DISTINCT timestamp FROM actinst WHERE planid=1 AND timestamp IS NOT NULL ORDER BY timestamp", null)) {
            while (cursor.moveToNext()) {
                days.add(cursor.getLong(0));
            }
        }
        assertTrue(days.toString(), days.size() >= 7 && days.size() <= 8); // 4 weeks, Tue and Thu, alternating
        // Each timestamp is turned into a weekday in the default time zone; even positions must be
        // Tuesday and odd ones Thursday, for example Tue, Thu, Tue, Thu for the first four.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < days.size(); i++) {
            calendar.setTimeInMillis(days.get(i));
            assertEquals(i % 2 == 0 ? Calendar.TUESDAY : Calendar.THURSDAY, calendar.get(Calendar.DAY_OF_WEEK));
        }
        // the plan's days 1, 2, 3 (3, 2 and 1 exercises) follow each other
        assertEquals(3, count("actinst", "planid=1 AND timestamp=" + days.get(0)));
        // The second scheduled date holds the plan's day 2 with its two exercises.
        assertEquals(2, count("actinst", "planid=1 AND timestamp=" + days.get(1)));
        // The third date holds day 3 with its single exercise.
        assertEquals(1, count("actinst", "planid=1 AND timestamp=" + days.get(2)));
    }

    @Test
    public void planIsCopiedEditedSavedSyncedAndDeleted() throws Exception {
        MainActivity activity = logInDemo();
        // Opens the first general plan's detail screen.
        rows(tab(openOverview(activity), WorkoutListFragmentPlatform.class)).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        shadowOf(activity).clickMenuItem(R.id.menu_edit); // edits a custom copy
        waitFor(() -> shown(activity) instanceof EditWorkout, 50);
        EditWorkout editor = (EditWorkout) shown(activity);
        ListView exercises = editor.getListView();
        // The copy starts with the source plan's six exercises.
        waitFor(() -> exercises.getCount() == 6, 20);
        // Measuring and laying out by hand creates the ListView's child views; without it,
        // getChildAt(0) has nothing to return.
        exercises.measure(0, 0);
        exercises.layout(0, 0, 1000, 4000);
        find(exercises.getChildAt(0), CheckBox.class).performClick(); // the copy's first push-up
        // Calls the editor's action-mode handler directly with a fake delete item and the action
        // mode the editor holds after the check.
        editor.onActionItemClicked(editor.actionMode, new RoboMenuItem(R.id.menu_delete));
        waitFor(() -> exercises.getCount() == 5, 20);
        // Done asks for a name in a dialog prefilled with the source plan's name.
        shadowOf(activity).clickMenuItem(R.id.menu_done);
        Dialog save = ShadowDialog.getLatestDialog();
        assertEquals("Full body basics", ((EditText) save.findViewById(R.id.input_name)).getText().toString());
        ((EditText) save.findViewById(R.id.input_name)).setText("My full body");
        save.findViewById(ViewIds.button_ok).performClick();
        // The save counts as done once the renamed plan is in the plan table.
        waitFor(() -> count("plan", "name='My full body'") == 1, 20);

        // A negative planid marks the unsynced custom copy. The copy has 5 exercises with no
        // timestamp, while plan 1 keeps its 6.
        assertEquals(1, count("plan", "planid<0 AND is_custom=1"));
        assertEquals(5, count("actinst", "planid<0 AND timestamp IS NULL AND deleted IS NOT 1"));
        assertEquals(6, count("actinst", "planid=1 AND timestamp IS NULL AND deleted IS NOT 1"));
        activity.switchContent(Settings.class, null, true, false); // away from the plan while it syncs
        waitFor(() -> false, 5);
        // Tapping sync in Settings starts a sync, which runStartedSyncs then runs.
        activity.findViewById(R.id.sync_holder).performClick();
        runStartedSyncs();
        waitFor(() -> count("plan", "planid<0") == 0); // the server's id replaces the local one
        assertEquals(1, count("plan", "name='My full body'"));
        // The server's plan is found by name. Its act_days is an array of days, each an array of
        // exercises; the loop sums them to 5.
        JsonObject synced = serverPlan("My full body");
        int exerciseCount = 0;
        for (JsonElement day : synced.getAsJsonArray("act_days")) {
            exerciseCount += day.getAsJsonArray().size();
        }
        assertEquals(5, exerciseCount);
        activity.onBackPressed(); // back to the plan under its old id
        waitFor(() -> false, 10);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof WorkoutDetail);
        // A second back press leaves the detail screen for the overview.
        activity.onBackPressed();
        waitFor(() -> shown(activity) instanceof WorkoutOverviewFragment, 20);
        // The mine tab now lists only the synced copy.
        assertEquals("[My full body]", titles(tab(shown(activity), WorkoutListFragmentMine.class)).toString());

        rows(tab(shown(activity), WorkoutListFragmentMine.class)).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        // Deleting from the copy's detail screen asks for confirmation in an alert.
        shadowOf(activity).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Locally the plan is first only marked deleted; its row stays until the deletion is
        // synced.
        waitFor(() -> count("plan", "name='My full body' AND deleted IS NOT 1") == 0, 20);
        // Here the sync is started directly, not from the Settings screen.
        new SyncServiceLauncher(activity).startSettingsSync();
        runStartedSyncs();
        waitFor(() -> count("plan", "name='My full body'") == 0); // gone once the server took the deletion
        // The server keeps the plan with deleted set to 1.
        assertEquals(1, serverPlan("My full body").get("deleted").getAsInt());
    }

    /** A new workout gets its exercises from the exercise browser, is saved under a name and reaches the server. */
    @Test
    public void newWorkoutGetsExercisesFromTheBrowserAndIsSaved() throws Exception {
        MainActivity activity = logInDemo();
        // The mine tab's button starts a new, empty workout in the editor.
        tab(openOverview(activity), WorkoutListFragmentMine.class).getView().findViewById(R.id.button).performClick();
        waitFor(() -> shown(activity) instanceof EditWorkout, 20);
        // The editor first shows the add-activity tooltip; TooltipTest's helpers idle the looper
        // and find the tooltip on the window's decor view.
        assertEquals(activity.getString(R.string.tooltip_workout_edit_add_activity), TooltipTest.text(TooltipTest.tooltip(activity)));
        // The fab opens the exercise browser.
        activity.findViewById(R.id.fab).performClick();
        waitFor(() -> shown(activity) instanceof ActivityBrowser, 50);
        ActivityBrowser browser = (ActivityBrowser) shown(activity);
        waitFor(() -> browser.listView.getChildCount() >= 4); // Burpee, Running, Dumbbell curl, Plank fit
        // Two exercises are picked by row name before going back to the editor.
        ActivityBrowserTest.checkRow(browser, "Running");
        ActivityBrowserTest.checkRow(browser, "Plank");
        activity.onBackPressed();
        // The editor must be shown again, now listing the two picked exercises.
        waitFor(() -> shown(activity) instanceof EditWorkout && ((EditWorkout) shown(activity)).getListView().getCount() == 2, 20);

        shadowOf(activity).clickMenuItem(R.id.menu_done);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.input_name)).setText("Run and plank");
        save.findViewById(ViewIds.button_ok).performClick();
        // Saving returns to the overview, and the named plan row must exist.
        waitFor(() -> shown(activity) instanceof WorkoutOverviewFragment && count("plan", "name='Run and plank'") == 1, 20);
        Fragment mine = tab(shown(activity), WorkoutListFragmentMine.class);
        // The mine tab may fill after the switch, so its titles are polled.
        waitFor(() -> titles(mine).size() == 1, 20);
        assertEquals("[Run and plank]", titles(mine).toString());
        rows(mine).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        List<String> texts = texts(((WorkoutDetail) shown(activity)).getView());
        // The detail screen lists both picked exercises.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Running", "Plank")));

        activity.switchContent(Settings.class, null, true, false);
        waitFor(() -> false, 5);
        activity.findViewById(R.id.sync_holder).performClick();
        runStartedSyncs();
        // The sync is done when no negative plan ids remain.
        waitFor(() -> count("plan", "planid<0") == 0);
        JsonElement days = serverPlan("Run and plank").get("act_days");
        // Both exercises are on the first day of the server's plan.
        assertEquals(2, days.getAsJsonArray().get(0).getAsJsonArray().size());
    }

    @Test
    public void copyOfCustomWorkoutOpensAsItself() throws Exception {
        MainActivity activity = logInDemo();
        // Copies plan 2 in the database as a custom workout named "Own arms", under the next free
        // custom id.
        Virtuagym.database.copyPlan(2, Virtuagym.database.nextCustomPlanId(), "Own arms");
        Fragment mine = tab(openOverview(activity), WorkoutListFragmentMine.class);
        rows(mine).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        shadowOf(activity).clickMenuItem(R.id.menu_copy); // back to the overview, the plan stays behind
        // The new copy's name gets a "(2) " prefix.
        waitFor(() -> count("plan", "name='(2) Own arms'") == 1, 20);
        waitFor(() -> shown(activity) instanceof WorkoutOverviewFragment, 20);

        mine = tab(shown(activity), WorkoutListFragmentMine.class);
        // The mine tab lists the new copy before the original.
        assertEquals("[(2) Own arms, Own arms]", titles(mine).toString());
        rows(mine).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        // Opening the first row shows the copy itself, not the plan it came from.
        assertEquals("(2) Own arms", ((WorkoutDetail) shown(activity)).mCollapsingToolbarLayout.getTitle().toString());
    }

    @Test
    public void nonProUserKeepsOneCustomWorkout() throws Exception {
        MainActivity activity = logInDemo();
        Fragment mine = tab(openOverview(activity), WorkoutListFragmentMine.class);
        mine.getView().findViewById(R.id.button).performClick(); // create a workout
        waitFor(() -> shown(activity) instanceof EditWorkout, 20);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof EditWorkout);
        // Leaves the editor without saving.
        activity.onBackPressed();
        waitFor(() -> shown(activity) instanceof WorkoutOverviewFragment, 20);

        Virtuagym.database.copyPlan(2, Virtuagym.database.nextCustomPlanId(), "Own arms"); // one custom workout
        tab(shown(activity), WorkoutListFragmentMine.class).getView().findViewById(R.id.button).performClick();
        // The second create is refused with an alert, read without a wait, so it must open
        // synchronously.
        AlertDialog onlyOne = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.workout_only_one_non_pro), shadowOf(onlyOne).getMessage().toString());
        // The positive button leads to the Pro offer.
        onlyOne.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(activity) instanceof BecomeProFragment, 20);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof BecomeProFragment);

        activity.onBackPressed();
        waitFor(() -> shown(activity) instanceof WorkoutOverviewFragment, 20);
        rows(tab(shown(activity), WorkoutListFragmentPlatform.class)).getChildAt(0).performClick();
        waitFor(() -> false, 10);
        shadowOf(activity).clickMenuItem(R.id.menu_edit); // a second one replaces the first
        AlertDialog replace = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.workout_only_one_non_pro_edit_plan), shadowOf(replace).getMessage().toString());
        // Agreeing replaces the custom plan: "Own arms" is gone, and a custom copy of "Full body
        // basics" exists.
        replace.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(activity) instanceof EditWorkout, 50);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof EditWorkout);
        assertEquals(0, count("plan", "name='Own arms'"));
        assertEquals(1, count("plan", "is_custom=1 AND name='Full body basics'"));
    }

    @Test
    public void clubMemberSeesClubPlansAndProPlansStayLocked() throws Exception {
        // The demo account joins the demo club on the server before logging in.
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        MainActivity activity = logInDemo();
        // After login, Arm builder is marked as Pro in the local table.
        Virtuagym.database.getWritableDatabase().execSQL("UPDATE plan SET pro=1 WHERE name='Arm builder'");
        WorkoutOverviewFragment overview = openOverview(activity);
        assertEquals("[Demo gym circuit]", titles(tab(overview, WorkoutListFragmentClub.class)).toString());
        Fragment general = tab(overview, WorkoutListFragmentPlatform.class);
        assertEquals("[Full body basics, Arm builder]", titles(general).toString());

        rows(general).getChildAt(1).performClick(); // a Pro plan for a user without Pro
        waitFor(() -> false, 10);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SignUpProWebView); // not the plan
    }

    /**
     * Searches the server's plans by name; the first match wins, and no match fails the test.
     */
    JsonObject serverPlan(String name) {
        for (JsonObject plan : server.server.getPlans()) {
            if (plan.get("name").getAsString().equals(name)) {
                return plan;
            }
        }
        throw new AssertionError("no plan " + name + " on the server");
    }

    /**
     * Switches to the overview, lets the wait run its full length so the tabs can appear, then
     * returns the shown fragment.
     */
    static WorkoutOverviewFragment openOverview(MainActivity activity) throws Exception {
        activity.switchContent(WorkoutOverviewFragment.class, null, true, false);
        waitFor(() -> false, 5);
        return (WorkoutOverviewFragment) shown(activity);
    }

    static Fragment tab(Fragment overview, Class<? extends Fragment> type) {
        // Looks through the overview's child fragments; the first one of the asked type wins.
        for (Fragment fragment : overview.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Depth-first search for the first view of the type, the given view included; null if there is
     * none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth first, checking only each TextView's own visibility, so a visible TextView under a
     * hidden parent is still listed.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static void clickText(View view, String text) {
        // Treats every child of the container as a TextView and clicks each child whose text
        // matches, not only the first.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (((TextView) child).getText().toString().equals(text)) {
                child.performClick();
            }
        }
    }

    static RecyclerView rows(Fragment tab) {
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.list);
        // Measuring and laying out creates the rows; only rows that fit in the 2000-pixel height
        // exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The titles of the plan rows that the tab shows. */
    static List<String> titles(Fragment tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = rows(tab);
        // Counts laid-out children only, so plans below the laid-out height are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.workoutplan_title)).getText().toString());
        }
        return titles;
    }
}
