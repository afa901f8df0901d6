/*
 * Covers the profile screen in a logged-in demo session. On the second account's profile, the
 * follow and thumbs-up buttons are tapped and their effect is read back from the server as the
 * demo account. On the own profile, the name and height dialogs write to local settings, and the
 * name also reaches the server. A second test recreates the activity while the birthday date
 * picker is open and checks the picker is gone afterwards.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.ui.SocialTesting.asSam;
import static velrato.android.virtuagym.ui.SocialTesting.text;
import static velrato.android.virtuagym.ui.SocialTesting.waitUntil;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.Api;
import velrato.android.common.ViewIds;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J21: another member's profile is followed and given a thumbs up; the own name and height are edited. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void followLikeAndEditOwnProfile() throws Exception {
        MainActivity activity = logInDemo();
        Bundle sam = new Bundle();
        // Id 2 is the account asSam speaks for; id 1 further down is the demo account itself.
        sam.putInt("user_id", 2);
        activity.switchContent(UserProfile.class, sam, true, false);
        // The location text signals that the profile data has loaded.
        waitUntil(() -> text(activity.findViewById(R.id.list), "Netherlands, Utrecht") != null);

        activity.findViewById(R.id.follow_button).performClick();
        // The follow button's label turning into the unfollow string shows the follow was handled.
        waitUntil(() -> text(activity.findViewById(R.id.list), activity.getString(R.string.social_user_profile_unfollow)) != null);
        activity.findViewById(R.id.like_button).performClick();
        // Polls the server until the thumbs-up count reaches one, then reads the profile once more
        // for the two flags.
        waitUntil(() -> samAsDemoSees().get("thumbs_up_count").getAsInt() == 1);
        JsonObject samSeen = samAsDemoSees();
        assertTrue(samSeen.get("following").getAsBoolean());
        assertTrue(samSeen.get("thumbs_up_given").getAsBoolean());

        Bundle own = new Bundle();
        own.putInt("user_id", 1);
        activity.switchContent(UserProfile.class, own, true, false);
        waitUntil(() -> activity.findViewById(R.id.name_holder) != null);
        // Keeps the last dialog seen before the click, so the wait can tell when a new one opens;
        // a null check would pass on an older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.name_holder).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.input_firstname)).setText("Dana");
        ((EditText) nameDialog.findViewById(R.id.input_lastname)).setText("Fit");
        ((Button) nameDialog.findViewById(android.R.id.button1)).performClick();
        // The first and last names are stored joined by one space under profile.fullname.
        waitUntil(() -> "Dana Fit".equals(Api.settings.getString("profile.fullname")));
        assertEquals("Dana Fit", Api.settings.getString("profile.fullname"));
        // Read back as the other account, so the new display name must have reached the server.
        JsonObject demoSeen = asSam(server.server, "GET", "user/1", null).getAsJsonObject();
        assertEquals("Dana Fit", demoSeen.get("user_displayname").getAsString());

        activity.findViewById(R.id.height_holder).performClick();
        // Read right after the click with no wait, so this dialog has to open synchronously.
        Dialog heightDialog = ShadowDialog.getLatestDialog();
        ((EditText) heightDialog.findViewById(ViewIds.height_cm)).setText("172");
        // The height dialog's views are found through ViewIds ids, not layout resources.
        heightDialog.findViewById(ViewIds.button_ok).performClick();
        waitUntil(() -> text(activity.findViewById(R.id.list), "172 cm") != null);
        // The height is stored as a float under profile.length; the 0.01 delta allows for float
        // rounding.
        assertEquals(172f, Api.settings.getFloat("profile.length", 0), 0.01);
        // The edit must also leave the need_to_push_height flag set.
        assertTrue(Api.settings.getBoolean("profile.need_to_push_height", false));
    }

    /** The birthday picker, made anew by a rotation, has no listener left for the picked date: it closes. */
    @Test
    public void birthdayPickerClosesOnRotation() throws Exception {
        logInDemo();
        // The controller is kept so the activity can be recreated, as on a rotation.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle own = new Bundle();
        own.putInt("user_id", 1);
        screen.get().switchContent(UserProfile.class, own, true, false);
        waitUntil(() -> screen.get().findViewById(R.id.birthday_holder) != null);
        screen.get().findViewById(R.id.birthday_holder).performClick();
        // The picker is looked up by its "datePicker" fragment tag.
        waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        // recreate() gives a new activity instance with restored state; later lookups must use it,
        // not screen's old one.
        MainActivity rotated = screen.recreate().get();
        waitUntil(() -> rotated.getSupportFragmentManager().findFragmentByTag("datePicker") == null);
        assertNull(rotated.getSupportFragmentManager().findFragmentByTag("datePicker"));
    }

    private JsonObject samAsDemoSees() throws Exception {
        // The second account's profile as the demo account sees it, so "following" and
        // "thumbs_up_given" are from the demo account's side.
        return SocialTesting.asDemo(server.server, "GET", "user/2", null).getAsJsonObject();
    }
}
