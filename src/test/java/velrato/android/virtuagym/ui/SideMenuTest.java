package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;

import android.support.v4.view.GravityCompat;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;

/** J01: the side menu lists the entries that the account may use, and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        logInDemo();
        MainActivity activity = start();
        ShadowLooper.idleMainLooper();
        // Not in a club: no gym or club schedule; no Bluetooth LE here: no devices.
        assertEquals(Arrays.asList("Home", "Activity calendar", "Progress", "Achievements", "Workouts", "Challenges",
                "Web portal", "Nutrition", "Become Pro", "Account settings"), entries(activity));

        assertEquals(ActivityCalendar.class, pick(activity, R.string.menu_app_activity_calendar));
        assertEquals(ProgressTrackerFragment.class, pick(activity, R.string.menu_app_progress));
        assertEquals(Achievements.class, pick(activity, R.string.menu_app_achievements));
        assertEquals(ChallengeGridFragment.class, pick(activity, R.string.menu_app_challenges));
        assertEquals(SignUpProWebView.class, pick(activity, R.string.menu_become_pro)); // branded: Pro on the web
        // The web portal opens logged in as the account.
        assertEquals(CustomMenuWebViewFragment.class, pick(activity, R.string.menu_app_webportal));
        assertTrue(WebPagesTest.fetch(WebPagesTest.loaded(activity)).contains("Web portal"));
        assertEquals(Settings.class, pick(activity, R.string.menu_account_settings));
        // A screen opened from the menu has no back stack: Back goes to the home screen.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof FrontPageFragmentsHolder);
        assertEquals(FrontPageFragmentsHolder.class, pick(activity, R.string.menu_app_landingpage));
        // Nutrition (the entry with the fixed id) prompts instead of opening a screen.
        assertEquals(FrontPageFragmentsHolder.class, pick(activity, R.string.menu_app_nutrition));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("nutrition_prompt"));

        // The header's picture opens the user's profile; Back returns home.
        menu(activity).userIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof UserProfile);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof FrontPageFragmentsHolder);

        // A Pro user is not offered Pro; a club without nutrition hides it.
        Api.settings.putBoolean("profile.prouser", true);
        Api.settings.putBoolean("feature.enable_nutrition", false);
        menu(activity).refreshMenu();
        assertTrue(!entries(activity).contains("Become Pro"));
        assertTrue(!entries(activity).contains("Nutrition"));
    }

    private static MenuFragment menu(MainActivity activity) {
        return (MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.menu);
    }

    private static List<String> entries(MainActivity activity) {
        ListView list = menu(activity).getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(activity.getString((int) list.getAdapter().getItemId(i)));
        }
        return labels;
    }

    /** Opens the drawer, taps the entry and lets the drawer close; returns the screen then shown. */
    private static Class<?> pick(MainActivity activity, int entry) {
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        ListView list = menu(activity).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == entry) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, entry);
            }
        }
        activity.drawerLayout.closeDrawer(GravityCompat.START, false); // the close animation's end
        ShadowLooper.idleMainLooper();
        return shown(activity).getClass();
    }
}
