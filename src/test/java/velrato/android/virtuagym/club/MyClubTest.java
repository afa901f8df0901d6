/*
 * Drives the club screens through Robolectric against the local API server held by ServerRule. In
 * the first two tests the demo user joins clubs on the server before logging in, so the log-in
 * sync brings the memberships. A deep link then opens the club detail screen; its rows are clicked
 * and the intents the activity starts are read back, or the club switcher changes the selected
 * club. The third test adds a club from the finder, runs a settings sync and checks that logging
 * body fat by hand in the progress tracker opens the unit picker dialog. Loading is asynchronous,
 * so every check waits on a condition with await or idles the main looper for a second first.
 */
package velrato.android.virtuagym.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.club.ClubFinderTest.await;
import static velrato.android.virtuagym.club.ClubFinderTest.texts;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.shown;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.server.ApiServer;

/** J24: a member sees the club as "my club" with its hours and schedule, and switches between two clubs. */
@RunWith(RobolectricTestRunner.class)
public class MyClubTest {

    /**
     * Each test reaches the running API server through this rule's server field and sets up
     * memberships on it before logging in.
     */
    @Rule public ServerRule server = new ServerRule();

    /**
     * Runs after every test and hands teardown to ClubFinderTest.newProcess, the same teardown the
     * finder tests use.
     */
    @After
    public void newProcess() throws Exception {
        ClubFinderTest.newProcess();
    }

    @Test
    public void myClubShowsHoursAndOpensSchedule() throws Exception {
        // The membership is created on the server first, so the sync that runs at log-in already
        // returns this club.
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        MainActivity activity = logInDemo();
        // Reports telephony support on the shadow package manager before the phone row is clicked
        // further down, where an ACTION_DIAL intent is expected.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // The log-in sync brought the club and its settings.
        assertEquals(1, Api.settings.getPrimaryClubId());
        assertEquals("Demo Gym", Api.settings.getString("primary_club.name"));

        // The deep link opens the my-club detail screen, which then loads its grid asynchronously.
        DeeplinkHandler.handle(Uri.parse("/fitness/club/openinghours"), activity, false);
        await(() -> shown(activity) instanceof ClubDetailMyClub);
        View grid = activity.findViewById(R.id.club_services_grid);
        // The address shows once the club data has bound; the looper is then idled for a second so
        // posted work runs before the hours text is checked.
        await(() -> texts(grid).contains("Damrak 1, 1012 LG Amsterdam"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The grid's texts are passed as the failure message, so a failed check shows what the
        // grid held.
        assertTrue(texts(grid).toString(), texts(grid).contains("07:00 am - 10:00 pm"));
        // Header, then the two services.
        assertEquals(3, ((RecyclerView) grid).getAdapter().getItemCount());

        // Contact: the e-mail row writes a mail, the phone row dials, the website row browses.
        grid.findViewById(R.id.club_contact_info_container).performClick();
        // The mail intent comes wrapped in EXTRA_INTENT, as a chooser intent carries it, so it is
        // unwrapped before EXTRA_EMAIL is read.
        grid.findViewById(R.id.club_email_container).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("gym@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        grid.findViewById(R.id.club_phone_container).performClick();
        // getNextStartedActivity removes the oldest unread started intent, so each check reads the
        // intent from the click just before it.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: +31 20 000 0000", dial.getDataString());
        grid.findViewById(R.id.club_website_container).performClick();
        assertEquals("http://127.0.0.1/demo-gym", shadowOf(activity).getNextStartedActivity().getDataString());

        // The schedule row opens ClubSchedule, whose WebView loads the server's classes page for
        // the club.
        grid.findViewById(R.id.club_schedule_container).performClick();
        await(() -> shown(activity) instanceof ClubSchedule);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WebView web = (WebView) activity.findViewById(ViewIds.browser);
        // The expected URL is the server root plus the classes path with club_id 1, the primary
        // club asserted above.
        assertEquals(server.server.getRoot() + "/classes?club_id=1", shadowOf(web).getLastLoadedUrl());

        // The schedule's deep link, filtered on one type of class.
        DeeplinkHandler.handle(Uri.parse("/fitness/club/schedule/yoga"), activity, false);
        // Waiting for a different WebView instance shows that the filtered link replaced the
        // screen instead of reloading the old browser view.
        await(() -> activity.findViewById(ViewIds.browser) != web);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The last path segment of the deep link becomes the event_type query parameter.
        assertEquals(server.server.getRoot() + "/classes?club_id=1&event_type=yoga",
                shadowOf((WebView) activity.findViewById(ViewIds.browser)).getLastLoadedUrl());
    }

    @Test
    public void switchesBetweenTwoClubs() throws Exception {
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        // A second membership, club 2, gives the switcher two clubs to list.
        server.server.joinClub(ApiServer.DEMO_EMAIL, 2);
        MainActivity activity = logInDemo();
        DeeplinkHandler.handle(Uri.parse("/fitness/club"), activity, false);
        await(() -> shown(activity) instanceof ClubDetailMyClub);
        await(() -> texts(activity.findViewById(R.id.club_services_grid)).contains("Damrak 1, 1012 LG Amsterdam"));

        // The floating button must be visible on the detail screen; clicking it opens the club
        // switcher.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        activity.findViewById(R.id.fab).performClick();
        await(() -> shown(activity) instanceof ClubSwitcher);
        View list = activity.findViewById(R.id.my_club_list);
        await(() -> texts(list).contains("Canal Fitness"));
        // The selected club comes first.
        assertEquals("Demo Gym", texts(((ViewGroup) list).getChildAt(0)).get(0));
        // Clicks the list row whose text matches the second club's name.
        ClubFinderTest.click(list, "Canal Fitness");
        await(() -> shown(activity) instanceof ClubDetailMyClub);

        // Choosing a club in the switcher sets the selected club id to 2, which the detail screen
        // then loads.
        assertEquals(2, Api.settings.getSelectedClubId());
        View grid = activity.findViewById(R.id.club_services_grid);
        await(() -> texts(grid).contains("Prinsengracht 200, 1016 HD Amsterdam"));
        // Repeats the awaited condition as an assertion with the grid's texts as message.
        assertTrue(texts(grid).toString(), texts(grid).contains("Prinsengracht 200, 1016 HD Amsterdam"));
    }

    /** Harbour Gym has no progress tracker, so its new member who logs body fat by hand is offered the scale. */
    @Test
    public void harbourGymMemberLoggingByHandIsOfferedTheScale() throws Exception {
        // The finder opens at this latitude and longitude, where the clicked club is expected in
        // the list.
        MainActivity activity = ClubFinderTest.openFinderAt(51.9225, 4.4792);
        View list = activity.findViewById(R.id.club_finder_list);
        await(() -> texts(list).contains("Harbour Gym"));
        ClubFinderTest.click(list, "Harbour Gym");
        View detail = activity.findViewById(R.id.club_services_grid);
        await(() -> texts(detail).contains("Wilhelminakade 1, 3072 AP Rotterdam"));
        View add = detail.findViewById(R.id.club_detail_add_to_my_clubs);
        add.performClick();
        // The add button goes away once the club is added to the user's clubs.
        await(() -> add.getVisibility() == View.GONE);
        // A new settings sync is started so the club's features are pulled; runStartedSyncs then
        // runs it.
        new SyncServiceLauncher(activity).startSettingsSync(); // the next sync brings the club's features
        runStartedSyncs();

        activity.switchContent(ProgressTrackerFragment.class, null, true, false);
        await(() -> activity.findViewById(R.id.selected_body_metric) != null);
        activity.findViewById(R.id.selected_body_metric).performClick();
        RecyclerView metrics = (RecyclerView) activity.findViewById(R.id.metric_list);
        // The RecyclerView creates its rows only during layout, so it is measured and laid out at
        // a fixed 1080 by 4000 on every poll before its texts are read.
        await(() -> {
            metrics.measure(0, 0);
            metrics.layout(0, 0, 1080, 4000);
            return texts(metrics).contains("Body fat");
        });
        ClubFinderTest.click(metrics, "Body fat");
        // Idling after each click lets the metric selection and the button's action finish before
        // the latest dialog is inspected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The latest dialog is passed as the message, so a failure names the dialog that did open.
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof NeoHealthOnyxUnitPickerDialog);
    }
}
