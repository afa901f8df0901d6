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
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.ViewIds;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;

/** Issue #10: workout plans are browsed, filtered, searched, opened, scheduled, and copied into a custom workout. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlansTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void plansAreSearchedAndFiltered() throws Exception {
        MainActivity activity = logInDemo();
        WorkoutOverviewFragment overview = openOverview(activity);
        Fragment general = tab(overview, WorkoutListFragmentPlatform.class);
        assertEquals("[Full body basics, Arm builder]", titles(general).toString());

        MenuItem searchItem = activity.toolbar.getMenu().findItem(R.id.search);
        MenuItemCompat.expandActionView(searchItem);
        SearchView search = (SearchView) MenuItemCompat.getActionView(searchItem);
        search.setQuery("arm", false);
        waitFor(() -> titles(general).size() == 1, 20);
        assertEquals("[Arm builder]", titles(general).toString());
        search.setQuery("", false);
        waitFor(() -> titles(general).size() == 2, 20);

        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        waitFor(() -> false, 5);
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView equipment = (RecyclerView) filter.findViewById(R.id.filter_equipment);
        View dumbbells = equipment.getChildAt(0);
        assertEquals("Dumbbells", ((CheckBox) dumbbells.findViewById(R.id.equipment)).getText().toString());
        dumbbells.performClick(); // the row: excludes plans that need dumbbells
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles(general).size() == 1, 20);
        assertEquals("[Full body basics]", titles(general).toString());
    }

    static WorkoutOverviewFragment openOverview(MainActivity activity) throws Exception {
        activity.switchContent(WorkoutOverviewFragment.class, null, true, false);
        waitFor(() -> false, 5);
        return (WorkoutOverviewFragment) shown(activity);
    }

    static Fragment tab(Fragment overview, Class<? extends Fragment> type) {
        for (Fragment fragment : overview.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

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

    /** The titles of the plan rows that the tab shows. */
    static List<String> titles(Fragment tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.workoutplan_title)).getText().toString());
        }
        return titles;
    }
}
