/*
 * Tests the progress tracker screen on the demo user's data. It covers logging weight by hand, the
 * unit conversion and same-day replacement, choosing metrics in the drawer, the Pro gate on
 * predefined metrics, and the body composition tab. The private helpers drive the UI as a user
 * would: log taps "+", type fills the value dialog, pick and check work on the metric drawer, and
 * list lays out a RecyclerView so its rows can be read. Every UI action is followed by an
 * AppDriver wait, so the main thread settles before the next lookup.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.app.Dialog;
import android.app.Instrumentation;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.common.structure.data.Timestamp;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.SignUpProWebView;

/** The progress tracker logs body metrics, graphs and lists them, picks metrics and shows body composition. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTrackerTest {

    @Rule public ServerRule server = new ServerRule();

    /** J25: weight logged by hand shows as the latest value, its change, in the history, and reaches the server. */
    @Test
    public void loggedWeightIsGraphedListedAndSynced() throws Exception {
        MainActivity activity = open();
        assertEquals("75.0", text(log(activity), R.id.input)); // pre-filled with the latest entry
        type("80.5");

        assertEquals("80.5 kg", text(activity, R.id.value));
        // 80.5 − 75.0 = 5.5; only the start of the text is checked, which leaves the unit text
        // after it open.
        assertTrue(text(activity, R.id.delta), text(activity, R.id.delta).startsWith("+5.5 "));
        // Rows are listed newest first, and each row is read as date, then value.
        assertEquals(Arrays.asList("Today", "80.5 kg", "November 24 (2016)", "75.0 kg"),
                texts(list(activity, R.id.tracker_list), R.id.date, R.id.value));

        ClubCache.putClubData(SyncType.SYNC, Timestamp.ofMillis(System.currentTimeMillis() - 60000)); // a minute on
        new Instrumentation().callActivityOnPause(activity); // the app syncs on its way to the background
        // Runs the syncs that the pause queued; the wait below then lasts until no body metric row
        // is still marked dirty.
        runStartedSyncs();
        waitFor(() -> count("bodymetrics", "dirty=1") == 0);
        // The last metric the server received must be the one just logged.
        JsonObject metric = server.server.getBodyMetrics().get(server.server.getBodyMetrics().size() - 1);
        assertEquals("weight", metric.get("type").getAsString());
        assertEquals(80.5, metric.get("value").getAsDouble(), 0.001);
    }

    /** Units: with pounds chosen, values show and are entered in lbs; a second entry on a day replaces the first. */
    @Test
    public void poundsAreConvertedAndTodaysEntryIsReplaced() throws Exception {
        MainActivity activity = logInDemo();
        Api.settings.put("profile.weight_uses_metric", false); // as the user sync stores weight_unit "lbs"
        open(activity);
        // The demo's 75.0 kg × 2.20462 ≈ 165.346, shown as 165.3 lbs.
        assertEquals("165.3 lbs", text(activity, R.id.value));

        assertEquals("165.3", text(log(activity), R.id.input));
        type("170");
        // This is a second entry on the same day; its dialog is opened but not asserted on.
        log(activity);
        type("171");

        assertEquals("171.0 lbs", text(activity, R.id.value));
        // 171 − 165.3 = 5.7.
        assertTrue(text(activity, R.id.delta), text(activity, R.id.delta).startsWith("+5.7 "));
        // Only the 171 entry survives in lbs; the count of two below is that entry plus the older
        // kilogram entry.
        assertEquals(1, count("bodymetrics", "type='weight' AND deleted=0 AND unit='lbs' AND value=171"));
        assertEquals(2, count("bodymetrics", "type='weight' AND deleted=0"));
    }

    /** J10: "More" opens the list of all metrics; the checked ones are tracked and listed in the drawer. */
    @Test
    public void chosenMetricsAreTracked() throws Exception {
        MainActivity activity = open();
        // The drawer starts with two metrics and the "More" row.
        assertEquals(Arrays.asList("Weight", "Body fat", "More"), drawer(activity));

        pick(activity, "More");
        check(activity, "Muscle mass");
        check(activity, "5 km run");
        activity.findViewById(R.id.action_mode_close_button).performClick();
        waitFor(() -> false, 5);

        assertEquals(Arrays.asList("Weight", "Body fat", "Muscle mass", "5 km run", "More"), drawer(activity));
        // The drawer labels map to the keys muscle_perc and run_5k in the enabled set.
        assertTrue(Api.settings.getEnabledMetricTypes().containsAll(Arrays.asList("muscle_perc", "run_5k")));
    }

    /** Pro: a predefined (pro-only) metric can't be logged without Pro; the app offers Pro instead. */
    @Test
    public void proOnlyMetricLeadsToBecomePro() throws Exception {
        MainActivity activity = logInDemo();
        open(activity);
        pick(activity, "More");
        check(activity, "Waist");
        // Waist must be checked first, or pick could not find it in the drawer.
        activity.findViewById(R.id.action_mode_close_button).performClick();
        pick(activity, "Waist");
        activity.findViewById(R.id.fab).performClick();
        // Tapping "+" on a pro-only metric opens the Pro sign-up instead of the value dialog.
        waitFor(() -> false, 5);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SignUpProWebView);
        assertEquals(0, count("bodymetrics", "type='waist'"));
    }

    /** J11: logged fat, muscle and water show in the body composition tab; a row opens its metric's graph. */
    @Test
    public void bodyCompositionShowsLoggedValues() throws Exception {
        MainActivity activity = logInDemo();
        // Enabling every metric key puts body fat, muscle mass and body water in the drawer.
        Api.settings.setEnabledMetricTypes(new HashSet<>(Arrays.asList(MetricsLoader.METRIC_KEYS))); // as synced
        open(activity);
        for (String[] entry : new String[][] {{"Body fat", "20.5"}, {"Muscle mass", "40"}, {"Body water", "55"}}) {
            pick(activity, entry[0]);
            log(activity);
            type(entry[1]);
        }
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        // Tab index 2 holds the body composition view.
        tabs.getTabAt(2).select();
        waitFor(() -> false, 20);

        View composition = activity.findViewById(R.id.water).getRootView();
        RecyclerView rows = list(activity, R.id.list);
        // Tissue 39.5 matches 100 − 20.5 − 40.0; bone mass was never logged, so it shows "-".
        assertEquals(Arrays.asList("Body fat", "20.5 %", "Muscle mass", "40.0 %", "Tissue", "39.5 %",
                "Body water", "55.0 %", "Bone mass", "-"), texts(rows, R.id.description, R.id.value));
        assertEquals("55.0 % Water", text(composition, R.id.caption));
        // The title shows the latest weight, the demo's 75.0 kg.
        assertEquals("75.0 kg", text(composition, R.id.title));

        // Row 1 is Muscle mass; tapping it returns to tab 0 with that metric selected.
        rows.getChildAt(1).performClick();
        waitFor(() -> false, 10);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("Muscle mass", text(activity, R.id.selected_body_metric));
        // the empty metrics hid the "+" button; on a metric with entries it is back
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
    }

    private static MainActivity open() throws Exception {
        return open(logInDemo());
    }

    private static MainActivity open(MainActivity activity) throws Exception {
        activity.switchContent(ProgressTrackerFragment.class, null, true, false);
        // This wait is longer than in most helpers, to cover the tracker's first load.
        waitFor(() -> false, 10);
        return activity;
    }

    /** Taps the "+" button and returns the value dialog it opens. */
    private static Dialog log(MainActivity activity) throws Exception {
        activity.findViewById(R.id.fab).performClick();
        waitFor(() -> false, 3);
        return ShadowDialog.getLatestDialog();
    }

    /** Types a value into the open value dialog and taps OK. */
    private static void type(String value) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(value);
        dialog.findViewById(ViewIds.button_ok).performClick();
        waitFor(() -> false, 20);
    }

    /** Opens the metric drawer and taps the row named name. */
    private static void pick(MainActivity activity, String name) throws Exception {
        activity.findViewById(R.id.selected_body_metric).performClick();
        waitFor(() -> false, 5);
        // list lays out the drawer before the search, because its rows exist only after layout.
        row(list(activity, R.id.metric_list), name).performClick();
        waitFor(() -> false, 10);
    }

    private static void check(MainActivity activity, String name) throws Exception {
        // Ticks the row's checkbox in the "More" list; the caller closes the action mode to apply
        // it.
        row(list(activity, R.id.metric_list), name).findViewById(R.id.checkbox).performClick();
        waitFor(() -> false, 3);
    }

    private static List<String> drawer(MainActivity activity) {
        return texts(list(activity, R.id.metric_list), R.id.bodymetric_name);
    }

    private static View row(RecyclerView list, String name) {
        // Only laid-out children are searched, so a row below the 4000 px layout height is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.bodymetric_name))) {
                return list.getChildAt(i);
            }
        }
        // The message lists every name the laid-out list held.
        throw new AssertionError(name + " not in " + texts(list, R.id.bodymetric_name));
    }

    private static RecyclerView list(MainActivity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs; the layout in a fixed 1080 × 4000 box then makes
        // the RecyclerView create the rows that fit, which getChildCount and getChildAt read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> texts = new ArrayList<>();
        // Reads row by row and, within a row, id by id, so two ids give pairs such as name, value
        // in list order.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                texts.add(text(list.getChildAt(i), id));
            }
        }
        return texts;
    }

    private static String text(MainActivity activity, int id) {
        // Searches only under the activity's content view.
        return text(activity.findViewById(R.id.content), id);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The id must name a TextView inside parent; its text is returned as a String.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
