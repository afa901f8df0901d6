/*
 * Starts MainActivity afresh with a VIEW intent for each deep link through open, and checks where
 * each link leads for the logged-in demo user. Links that open a fragment are listed in a map and
 * compared with shown(). The rest are checked by the next started activity, by a fragment tag, by
 * a setting the link writes, or by what Back leaves behind. A separate test sends plain text with
 * ACTION_SEND and checks that it lands in CreatePostFragment's message field.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.common.Api;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.testing.ServerRule;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.workoutDetail.WorkoutDetail;

/** J01: a logged-in user's deep links open their screens; a shared text opens the post composer with the text. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        logInDemo();
        // LinkedHashMap keeps the insertion order, so the links open in the listed order and the
        // first one that fails stops the loop.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("/fitness/progresstracker/weight", ProgressTrackerFragment.class);
        screens.put("/fitness/workout/1", WorkoutDetail.class);
        screens.put("/fitness/writepost", CreatePostFragment.class);
        screens.put("/fitness/group/1", GroupFragment.class);
        screens.put("/fitness/challenges", ChallengeGridFragment.class);
        screens.put("/fitness/user/1", UserProfile.class);
        screens.put("/fitness/becomepro", SignUpProWebView.class); // a branded build: Pro by web payment
        screens.put("/fitness/club/finder", ClubFinder.class);
        screens.put("/fitness/calendar", ActivityCalendar.class);
        screens.put("/fitness/myservices", CustomMenuWebViewFragment.class);
        screens.put("/fitness/mydevices", MyDevicesFragment.class);
        for (Map.Entry<String, Class<?>> link : screens.entrySet()) {
            // The link itself is the assertion message, naming the link that failed.
            assertEquals(link.getKey(), link.getValue(), shown(open(link.getKey())).getClass());
        }
        // Opening the progress tracker link stored its last path segment, weight, as the first
        // selected metric.
        assertEquals("weight", Api.settings.getString("usersettings.selected_metric_1"));
        // A full URL passes through open unchanged; the query is ignored and the number after
        // /workout/ becomes the long plan_id, so 1 gives 1L.
        assertEquals(1L, ((WorkoutDetail) shown(open("https://example.com/fitness/workout/1?x=1"))).parameters.getLong("plan_id"));

        // This link starts a separate activity instead of a fragment, so it is read from the
        // shadow's queue of started activities.
        Intent challenge = shadowOf(open("/fitness/challenge/7")).getNextStartedActivity();
        assertEquals(ChallengeDetailActivity.class.getName(), challenge.getComponent().getClassName());
        // An app link hands off to a VIEW intent whose data contains the package name.
        Intent store = shadowOf(open("/fitness/app/com.example.tracker")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("com.example.tracker"));
        // This branded build without Pro answers the nutrition link with its Go-Pro prompt.
        assertNotNull(open("/fitness/app/food").getSupportFragmentManager().findFragmentByTag("nutrition_prompt"));

        // The QR link opens the home screen with the scanner over it, once the camera may be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity scanning = open("/fitness/qrscanner");
        assertTrue(String.valueOf(shown(scanning)), shown(scanning) instanceof ScanFragment);
        // Back closes the scanner and uncovers the home screen beneath it.
        scanning.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shown(scanning)), shown(scanning) instanceof FrontPageFragmentsHolder);
    }

    @Test
    public void sharedTextOpensCreatePostWithTheText() throws Exception {
        logInDemo();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Ran 5 km today");
        // The share intent starts the activity just as a deep link would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof CreatePostFragment);
        // The shared text is put into the composer's message field untouched.
        assertEquals("Ran 5 km today", ((CreatePostFragment) shown).mMessageEditText.getText().toString());
    }

    /** Starts the app with a deep link, as a tap on it in another app would. */
    private static MainActivity open(String link) {
        // A path-only link gets the https example host put in front of it, so "/fitness/calendar"
        // becomes a full URL on that host; any other link is parsed as given.
        Uri uri = Uri.parse(link.startsWith("/") ? "https://example.com" + link : link);
        // setup runs the new activity through its start-up lifecycle with the link as its launch
        // intent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        // Draining the looper lets fragment changes posted during start-up finish before the
        // caller inspects the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
