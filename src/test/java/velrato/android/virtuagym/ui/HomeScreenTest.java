package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.testing.AppDriver.start;
import static velrato.android.virtuagym.testing.AppDriver.waitFor;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.server.ApiServer;

/** J08: the logged-in home screen: its tabs, the landing dashboard with synced banners and planned tasks, the FAB menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void dashboardShowsSyncedBannersAndPlannedTasks() throws Exception {
        long tomorrow = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
        planOnServer("{\"act_id\":1,\"done\":0,\"timestamp\":" + tomorrow / 1000 + "}");
        MainActivity activity = home();
        FrontPageFragmentsHolder holder = (FrontPageFragmentsHolder) shown(activity);
        // One fragment per tab, the ones the pager shows.
        assertEquals(3, holder.getChildFragmentManager().getFragments().size());
        assertEquals("Home", holder.mSlidingTabLayoutInsideCollapsingLayout.getTabAt(0).getText());
        assertEquals("Stream", holder.mSlidingTabLayoutInsideCollapsingLayout.getTabAt(1).getText());
        assertEquals("Groups", holder.mSlidingTabLayoutInsideCollapsingLayout.getTabAt(2).getText());

        LandingPage landing = holder.landingPage;
        // The stand-in's banners, newest first (not the built-in default banner).
        assertEquals(2, landing.bannerAdapter.getCount());
        assertEquals("Welcome", bannerTitle(landing, 0));
        assertEquals(1, landing.tasks.getChildCount());
        assertEquals("1 exercise", ((TextView) landing.tasks.findViewById(R.id.title)).getText().toString());
        assertEquals("Tomorrow", ((TextView) landing.tasks.findViewById(R.id.subtitle)).getText().toString());
        // A day's row, not an exercise's: no done mark or selection box.
        assertEquals(View.GONE, landing.tasks.findViewById(R.id.done).getVisibility());
        assertEquals(View.GONE, landing.tasks.findViewById(R.id.checkbox).getVisibility());
        // Tapping the welcome banner opens its web link.
        ((BannerFragment) landing.bannerAdapter.instantiateItem(landing.bannersPager, 0)).getView().performClick();
        assertEquals(server.server.getRoot() + "/", shadowOf(activity).getNextStartedActivity().getDataString());

        // The banners advance by themselves; tapping the Pro banner opens the Pro screen.
        waitFor(() -> landing.bannersPager.getCurrentItem() == 1, 70);
        assertEquals("Go Pro", bannerTitle(landing, 1));
        ((BannerFragment) landing.bannerAdapter.instantiateItem(landing.bannersPager, 1)).getView().performClick();
        ShadowLooper.idleMainLooper();
        // This branded build takes Pro payments on the web.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SignUpProWebView);
    }

    @Test
    public void fabMenuActionsOpenTheirScreens() throws Exception {
        MainActivity activity = home();
        assertEquals(CreatePostFragment.class, fab(activity, R.id.menu_item_post));
        assertEquals(ProgressTrackerFragment.class, fab(activity, R.id.menu_item_progress));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(ScanFragment.class, fab(activity, R.id.menu_item_scan_qr));
        // Food prompts for the nutrition app (Go Pro, in this branded build) over the home screen.
        activity.fabHolder.findViewById(R.id.menu_item_food).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("nutrition_prompt"));
    }

    @Test
    public void searchFromTheGroupsTabSearchesGroups() throws Exception {
        MainActivity activity = home();
        FrontPageFragmentsHolder holder = (FrontPageFragmentsHolder) shown(activity);
        holder.mPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(holder.onOptionsItemSelected(new RoboMenuItem(R.id.search)));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof SocialSearchFragment);
        assertEquals("groups", ((SocialSearchFragment) shown(activity)).parameters.getString("selected_tab"));
    }

    /** Logs the demo account in, then starts the app again as the returning user. */
    private static MainActivity home() throws Exception {
        logInDemo();
        MainActivity activity = start();
        waitFor(() -> shown(activity) instanceof FrontPageFragmentsHolder
                && ((FrontPageFragmentsHolder) shown(activity)).landingPage.bannerAdapter.getCount() > 1, 50);
        return activity;
    }

    /** Taps a FAB menu entry and returns the screen it opened; Back returns to the home screen. */
    private static Class<?> fab(MainActivity activity, int id) {
        activity.fabHolder.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Fragment opened = shown(activity);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof FrontPageFragmentsHolder);
        return opened.getClass();
    }

    private static String bannerTitle(LandingPage landing, int position) {
        BannerFragment banner = (BannerFragment) landing.bannerAdapter.instantiateItem(landing.bannersPager, position);
        return ((TextView) banner.getView().findViewById(R.id.banner_title)).getText().toString();
    }

    /** Plans an activity on the server, as the user would on the web site. */
    private void planOnServer(String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.server.getRoot() + "/api/v0/activity").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                (ApiServer.DEMO_EMAIL + ":" + ApiServer.DEMO_PASSWORD).getBytes("UTF-8")));
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
    }
}
