/*
 * Drives the club finder end to end under Robolectric, against the test API server and a geocoder
 * that knows one place. It finds clubs around a location fix, filters them by service, opens a
 * club's detail, joins the club and syncs. It also checks the club picker feature flag, centring
 * on the member's club when there is no fix, searching a place, and opening a club from its map
 * marker. The await helper advances the main looper's clock step by step until a condition holds.
 * texts, names and checkBoxes read results from the view tree, and click uses the same text search
 * to tap a row.
 */
package velrato.android.virtuagym.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.runStartedSyncs;
import static velrato.android.virtuagym.testing.AppDriver.shown;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimator;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderNavigation;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;
import velrato.android.virtuagym.structure.domain.sync.service.SyncServiceLauncher;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.server.ApiServer;

/** J23: find clubs in the map's area and by service, open one's detail and join it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClubFinderTest.OnePlaceGeocoder.class)
public class ClubFinderTest {

    /** The platform's geocoder service is not in Robolectric: this one knows one place, Rotterdam. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * Replaces the asynchronous geocoder call: the listener is called at once, on the calling
         * thread.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
                                           Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            // Only the exact name matches; any other name gives an empty list, meaning no place
            // found.
            if (name.equals("Rotterdam")) {
                Address address = new Address(Locale.ENGLISH);
                address.setLatitude(51.925);
                address.setLongitude(4.4792);
                found.add(address);
            }
            listener.onGeocode(found);
        }
    }

    @Rule public ServerRule server = new ServerRule();

    /**
     * Runs after each test: clears the location fix and resets the singletons, so every test
     * starts with no fix and fresh app state.
     */
    @After
    public void noFix() throws Exception {
        LocationServices.setLastLocation(null);
        newProcess();
    }

    /**
     * The app's singletons (the event bus with the screens registered on it, the finder's navigation state and
     * animator) start anew, as in a new process; Robolectric keeps them from one test to the next.
     */
    static void newProcess() throws Exception {
        // Each listed class must have a static field named "instance"; if one does not,
        // getDeclaredField throws NoSuchFieldException and the cleanup fails.
        for (Class<?> type : new Class<?>[]{BusProvider.class, ClubFinderNavigation.class, ClubFinderAnimator.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            // The owner is null because the field is static; the next getInstance call then builds
            // a new object.
            instance.set(null, null);
        }
    }

    @Test
    public void findsClubsInAreaAndByServiceThenJoinsOne() throws Exception {
        // A fix in central Amsterdam, close enough to both Amsterdam gyms and far from the
        // Rotterdam one.
        MainActivity activity = openFinderAt(52.376, 4.8997);
        View list = activity.findViewById(R.id.club_finder_list);
        // The area around the fix holds the two Amsterdam gyms; the Rotterdam one is outside it.
        await(() -> texts(list).contains("Canal Fitness") && texts(list).contains("Demo Gym"));
        // Checked after the wait because await returns without failing once its steps run out.
        assertTrue(texts(list).toString(), !texts(list).contains("Harbour Gym"));

        // Search by service: the search button opens the dialog with the services of all clubs.
        activity.findViewById(R.id.fab).performClick();
        // Lets the dialog fragment's pending transaction run, so it can be found by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment search = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ClubFinderSearch");
        assertNotNull(search);
        View services = search.getDialog().findViewById(R.id.club_services_list);
        await(() -> texts(services).contains("Boxing"));
        // One row per distinct service across all clubs: three here.
        assertEquals(3, ((ViewGroup) services).getChildCount());
        for (CheckBox box : checkBoxes(services)) {
            if (box.getText().toString().equals("Boxing")) {
                box.performClick();
            }
        }
        ((AlertDialog) search.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the Boxing filter is confirmed, the list must drop Demo Gym and keep Canal
        // Fitness.
        await(() -> !texts(list).contains("Demo Gym") && texts(list).contains("Canal Fitness"));
        assertTrue(texts(list).toString(), texts(list).contains("Canal Fitness"));

        // Its detail, then joining it.
        click(list, "Canal Fitness");
        // The detail screen is a RecyclerView: a header row followed by one row per service.
        View detail = activity.findViewById(R.id.club_services_grid);
        await(() -> texts(detail).contains("Prinsengracht 200, 1016 HD Amsterdam"));
        // The contact details stay hidden until their section is opened below.
        assertTrue(texts(detail).toString(), !texts(detail).contains("canal-fitness@example.com"));
        detail.findViewById(R.id.club_opening_hours_container).performClick();
        detail.findViewById(R.id.club_contact_info_container).performClick();
        // One second of clock lets the expanding sections finish before their texts are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(texts(detail).toString(), texts(detail).contains("06:00 am - 12:00 pm, 02:00 pm - 11:00 pm"));
        assertTrue(texts(detail).toString(), texts(detail).contains("canal-fitness@example.com"));
        // Header, then the two services.
        assertEquals(3, ((RecyclerView) detail).getAdapter().getItemCount());
        View add = detail.findViewById(R.id.club_detail_add_to_my_clubs);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        await(() -> add.getVisibility() == View.GONE);
        assertEquals(View.GONE, add.getVisibility());
        // Joining makes club 2 the selected club and stores exactly one row for it locally.
        assertEquals(2, Api.settings.getSelectedClubId());
        assertEquals(1, count("club", "id = 2"));
        // The joined club's schedule opens from its detail.
        detail.findViewById(R.id.club_schedule_container).performClick();
        await(() -> activity.findViewById(ViewIds.browser) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The schedule opens in the in-app browser with the joined club's id as a query parameter
        // on the test server's address.
        assertEquals(server.server.getRoot() + "/classes?club_id=2",
                shadowOf((WebView) activity.findViewById(ViewIds.browser)).getLastLoadedUrl());

        // The next sync brings the membership from the server, the club now being the primary one.
        new SyncServiceLauncher(activity).startSettingsSync();
        runStartedSyncs();
        // The settings sync turns the server-side membership into the primary club, by id and by
        // name.
        assertEquals(2, Api.settings.getPrimaryClubId());
        assertEquals("Canal Fitness", Api.settings.getString("primary_club.name"));
    }

    @Test
    public void obeysClubPickerThenCentersOnOwnClubFindsPlaceAndOpensMarker() throws Exception {
        // The membership is set on the server before logging in, so the member's club is known
        // when the finder opens.
        server.server.joinClub(ApiServer.DEMO_EMAIL, ApiServer.DEMO_CLUB_ID);
        MainActivity activity = logInDemo();
        Api.settings.putBoolean("feature.enable_club_picker", false);
        DeeplinkHandler.handle(Uri.parse("/fitness/club/finder"), activity, false);
        ShadowLooper.idleMainLooper();
        // With the flag off, the deep link must not show the finder.
        assertTrue(String.valueOf(shown(activity)), !(shown(activity) instanceof ClubFinder));

        Api.settings.putBoolean("feature.enable_club_picker", true);
        DeeplinkHandler.handle(Uri.parse("/fitness/club/finder"), activity, false);
        await(() -> shown(activity) instanceof ClubFinder);
        View list = activity.findViewById(R.id.club_finder_list);
        // No location fix: the map goes to the member's club and lists the clubs around it.
        await(() -> texts(list).contains("Demo Gym"));
        // With no fix, the list can only contain Demo Gym if the map centred on the member's club.
        assertTrue(texts(list).toString(), texts(list).contains("Demo Gym"));

        // Searching a place moves the map there and lists the clubs of that area.
        await(() -> ClubFinderNavigation.getInstance().getState() == ClubFinderNavigation.STATE_LIST);
        // The FAB opens the search dialog only in list state, hence the wait just before.
        activity.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment search = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ClubFinderSearch");
        ((EditText) search.getDialog().findViewById(R.id.search_field)).setText("Rotterdam");
        ((AlertDialog) search.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> texts(list).contains("Harbour Gym"));
        // Exactly one name: the Rotterdam area holds only Harbour Gym.
        assertEquals(Arrays.asList("Harbour Gym"), names(list));

        // Tapping its marker on the map opens its detail.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) shown(activity).getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        // getMapAsync reports the map through a callback, so the test waits until the array slot
        // is filled.
        await(() -> map[0] != null);
        // One marker matches the single club listed.
        assertEquals(1, map[0].getMarkers().size());
        map[0].tapMarker(map[0].getMarkers().get(0));
        View detail = activity.findViewById(R.id.club_services_grid);
        await(() -> texts(detail).contains("Wilhelminakade 1, 3072 AP Rotterdam"));
        assertTrue(texts(detail).toString(), texts(detail).contains("Wilhelminakade 1, 3072 AP Rotterdam"));
    }

    /** The map slides once as the list opens, so the list keeps the clubs on either side of the fix. */
    @Test
    public void firstListShowsTheClubsAroundTheFix() throws Exception {
        // A fix between the two Amsterdam gyms, so the first slide of the map must not push either
        // out of the area.
        MainActivity activity = openFinderAt(52.3690, 4.8990); // Canal Fitness to the south, Demo Gym to the north
        View list = activity.findViewById(R.id.club_finder_list);
        // The condition never holds, so this runs all 100 steps, 10 seconds of clock, to let every
        // reload settle.
        await(() -> false); // the opening and the reload that its slide brings about
        assertTrue(names(list).toString(), names(list).containsAll(Arrays.asList("Demo Gym", "Canal Fitness")));
    }

    /**
     * Sets the fix before logging in, so the finder reads it when it opens, then opens the finder
     * by deep link and waits until it is the shown screen.
     */
    static MainActivity openFinderAt(double latitude, double longitude) throws Exception {
        Location here = new Location("test");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationServices.setLastLocation(here);
        MainActivity activity = logInDemo();
        DeeplinkHandler.handle(Uri.parse("/fitness/club/finder"), activity, false);
        await(() -> shown(activity) instanceof ClubFinder);
        return activity;
    }

    /** Runs the main thread with its clock, 100 ms a step, up to 10 s, until done. */
    static void await(Callable<Boolean> done) throws Exception {
        // Each step checks the condition first; after 100 failed steps it returns silently,
        // leaving the failure to the caller's asserts.
        for (int i = 0; i < 100 && !done.call(); i++) {
            // The short real sleep gives work on other threads time to post back to the main
            // looper.
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Clicks the first direct child of root whose visible texts contain text exactly; deeper
     * descendants are not clicked themselves.
     */
    static void click(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (texts(group.getChildAt(i)).contains(text)) {
                    group.getChildAt(i).performClick();
                    return;
                }
            }
        }
        // Also thrown when root is not a ViewGroup; the message lists what was visible.
        throw new AssertionError(text + " not in " + texts(root));
    }

    /**
     * Collects the texts of visible TextViews depth-first. A hidden view's whole subtree is
     * skipped, and empty texts are kept as "".
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The club names that the finder's list shows. */
    static List<String> names(View list) {
        // Reads only the rows currently attached to the list, and each row must contain a
        // club_name TextView.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) list).getChildAt(i).findViewById(R.id.club_name)).getText().toString());
        }
        return names;
    }

    /**
     * A CheckBox's own children are not searched, so nested boxes would be missed.
     */
    static List<CheckBox> checkBoxes(View view) {
        List<CheckBox> boxes = new ArrayList<>();
        if (view instanceof CheckBox) {
            boxes.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                boxes.addAll(checkBoxes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return boxes;
    }
}
