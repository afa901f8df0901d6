/*
 * Four tests drive CreatePostFragment inside MainActivity as the demo user, then read the result
 * back from the server as Sam through asSam. The first posts on Sam's wall from his profile's FAB.
 * The second posts in group 1, picked in SocialSearchFragment. The third posts on Sam's wall after
 * picking him among the members the demo user follows. The fourth sends to a group the demo user
 * never joined and expects an error toast and no stored message. Server state such as a group join
 * or a follow is set with asDemo before logInDemo. The recipient choices call the spinner's
 * item-selected listener directly, and each step waits with waitUntil for the next screen or text
 * before going on.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.ui.SocialTesting.asDemo;
import static velrato.android.virtuagym.ui.SocialTesting.asSam;
import static velrato.android.virtuagym.ui.SocialTesting.text;
import static velrato.android.virtuagym.ui.SocialTesting.waitUntil;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J18: a post on another member's wall, from their profile, and one in a group and one
 * on a followed member's wall, both picked in the search; a refused post. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void postOnOtherMembersWall() throws Exception {
        MainActivity activity = logInDemo();
        Bundle sam = new Bundle();
        // User 2 is Sam Runner in the server's demo data, as the spinner assertion below confirms.
        sam.putInt("user_id", 2);
        activity.switchContent(UserProfile.class, sam, true, false);
        // Sam's location appearing in the list shows that the profile has loaded before its FAB is
        // tapped.
        waitUntil(() -> text(activity.findViewById(R.id.list), "Netherlands, Utrecht") != null);
        activity.findViewById(R.id.fab).performClick();
        waitUntil(() -> shown(activity) instanceof CreatePostFragment);
        // A composer opened from a profile already has that profile's owner selected as the
        // recipient.
        assertEquals("Sam Runner", ((Spinner) activity.findViewById(R.id.to_spinner)).getSelectedItem());

        ((EditText) activity.findViewById(R.id.post)).setText("Nice run, Sam!");
        // Send is a menu item, so it is fired through the activity shadow instead of by a view
        // click.
        Shadows.shadowOf(activity).clickMenuItem(R.id.send_post);
        waitUntil(() -> shown(activity) instanceof UserProfile);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof UserProfile);
        // Read back as Sam from his own wall; the first entry returned must be the post just sent.
        JsonObject post = asSam(server.server, "GET", "user/2/updates?content=buddies_self", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Nice run, Sam!", post.get("text").getAsString());
        // The post is recorded under the sender's name, not the wall owner's.
        assertEquals("Demo User", post.get("user_name").getAsString());
    }

    @Test
    public void postInGroupPickedInSearch() throws Exception {
        // Joining on the server before logging in makes group 1 one of the demo user's groups.
        asDemo(server.server, "PUT", "group/1/join", "{}");
        MainActivity activity = logInDemo();
        activity.switchContent(FrontPageFragmentsHolder.class, null, true, false);
        waitUntil(() -> activity.findViewById(R.id.pager) != null);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Index 2 is the groups tab; the group's name showing there means the join is visible in
        // the app before composing.
        waitUntil(() -> text(activity.findViewById(R.id.pager), "Morning Runners") != null);

        // An empty bundle means no recipient is preset.
        activity.switchContent(CreatePostFragment.class, new Bundle(), true, false);
        // The listener is attached only after the spinner is set up, so the wait covers both;
        // calling it too early would throw at the onItemSelected call.
        waitUntil(() -> activity.findViewById(R.id.to_spinner) != null
                && ((Spinner) activity.findViewById(R.id.to_spinner)).getOnItemSelectedListener() != null);
        ((EditText) activity.findViewById(R.id.post)).setText("Who runs on Monday?");
        Spinner to = (Spinner) activity.findViewById(R.id.to_spinner);
        // Position and id 2 are the group entry; choosing it opens the search screen instead of
        // just selecting a recipient.
        to.getOnItemSelectedListener().onItemSelected(to, null, 2, 2); // "A group…"
        waitUntil(() -> shown(activity) instanceof SocialSearchFragment
                && text(activity.findViewById(R.id.search_pager), "Morning Runners") != null);
        // text returns the title view; its parent row holds the touch_view that takes the tap.
        View group = (View) text(activity.findViewById(R.id.search_pager), "Morning Runners").getParent();
        group.findViewById(R.id.touch_view).performClick();
        waitUntil(() -> shown(activity) instanceof CreatePostFragment);
        // The typed message must survive the trip through the search screen and back.
        assertEquals("Who runs on Monday?", ((EditText) activity.findViewById(R.id.post)).getText().toString());
        assertEquals("Morning Runners", ((Spinner) activity.findViewById(R.id.to_spinner)).getSelectedItem());

        Shadows.shadowOf(activity).clickMenuItem(R.id.send_post);
        waitUntil(() -> shown(activity) instanceof GroupFragment);

        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof GroupFragment);
        // Read as Sam, who was already the group's one member; the first message must be the new
        // one.
        JsonObject message = asSam(server.server, "GET", "group/1/messages", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Who runs on Monday?", message.get("text").getAsString());
    }

    @Test
    public void postOnFollowedMemberPickedInSearch() throws Exception {
        // Following Sam puts him in the list of followed members that the member search offers.
        asDemo(server.server, "POST", "user/2/follow", "{\"follow\":1}");
        MainActivity activity = logInDemo();
        activity.switchContent(CreatePostFragment.class, new Bundle(), true, false);
        waitUntil(() -> activity.findViewById(R.id.to_spinner) != null
                && ((Spinner) activity.findViewById(R.id.to_spinner)).getOnItemSelectedListener() != null);
        ((EditText) activity.findViewById(R.id.post)).setText("Race on Sunday?");
        Spinner to = (Spinner) activity.findViewById(R.id.to_spinner);
        // Position and id 1 open the search on the people the demo user follows.
        to.getOnItemSelectedListener().onItemSelected(to, null, 1, 1); // "A member…": the people followed
        waitUntil(() -> shown(activity) instanceof SocialSearchFragment
                && text(activity.findViewById(R.id.search_pager), "Sam Runner") != null);
        ((View) text(activity.findViewById(R.id.search_pager), "Sam Runner").getParent()).performClick();
        waitUntil(() -> shown(activity) instanceof CreatePostFragment && activity.findViewById(R.id.to_spinner) != null);
        assertEquals("Sam Runner", ((Spinner) activity.findViewById(R.id.to_spinner)).getSelectedItem());
        assertEquals("Race on Sunday?", ((EditText) activity.findViewById(R.id.post)).getText().toString());

        Shadows.shadowOf(activity).clickMenuItem(R.id.send_post);
        waitUntil(() -> shown(activity) instanceof UserProfile);
        JsonObject post = asSam(server.server, "GET", "user/2/updates?content=self", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Race on Sunday?", post.get("text").getAsString());
    }

    @Test
    public void refusedPostShowsErrorAndStays() throws Exception {
        MainActivity activity = logInDemo();
        Bundle group = new Bundle();
        // The group is passed as JSON in the arguments, not by id; because the demo user is not a
        // member, the server refuses the post.
        group.putString("group", "{\"id\":1,\"name\":\"Morning Runners\"}"); // the demo user is no member
        activity.switchContent(CreatePostFragment.class, group, true, false);
        waitUntil(() -> activity.findViewById(R.id.post) != null);
        ((EditText) activity.findViewById(R.id.post)).setText("Let me in");
        Shadows.shadowOf(activity).clickMenuItem(R.id.send_post);
        // Waits for any toast at all; its text is checked next.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast(),
                ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.social_sending_post_error)));
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof CreatePostFragment);
        // No message in group 1 confirms that the refused post was not stored.
        assertEquals(0, asSam(server.server, "GET", "group/1/messages", null).getAsJsonArray().size());
    }
}
