/*
 * Exercises the front page's social stream against data from the second account. One test filters
 * the stream, opens a post, likes it, lists its likers and comments on it, then reads likes and
 * comments back from the server through asSam. The other seeds twelve posts and checks that paging
 * stores every update once in the local database. UI steps are followed by waitUntil polls, and
 * because those polls never fail by themselves, explicit assertions come after them.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.count;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.ui.SocialTesting.asSam;
import static velrato.android.virtuagym.ui.SocialTesting.text;
import static velrato.android.virtuagym.ui.SocialTesting.waitUntil;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J17: the Stream tab shows the other account's post, unless filtered out; it is opened, liked, its likers listed and commented on. */
@RunWith(RobolectricTestRunner.class)
public class SocialStreamTest {

    /**
     * Text of the post the stream is expected to hold. It locates the post's card and matches the
     * row in the database checks.
     */
    static final String WELCOME = "Welcome to the app! Shall we train together?";

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void streamUpdateIsLikedAndCommented() throws Exception {
        MainActivity activity = logInDemo();
        activity.switchContent(FrontPageFragmentsHolder.class, null, true, false);
        waitUntil(() -> activity.findViewById(R.id.pager) != null);
        ViewPager stream = (ViewPager) activity.findViewById(R.id.pager);
        // Index 1 selects the stream page of the front-page pager.
        stream.setCurrentItem(1);
        waitUntil(() -> text(stream, WELCOME) != null);
        // The filter spinner is reached through the holder's fields, not found by id.
        Spinner filter = ((FrontPageFragmentsHolder) shown(activity)).socialUpdatesFragment.mUpdatesSelectionSpinner;
        filter.setSelection(2); // group updates only: Sam wrote on the demo user's wall
        waitUntil(() -> text(stream, WELCOME) == null);
        assertNull(text(stream, WELCOME));
        // Position 0 brings the post back, so the later steps act on a visible card.
        filter.setSelection(0);
        waitUntil(() -> text(stream, WELCOME) != null);
        // The card is the text's parent; its comment button opens the post's detail screen.
        View card = (View) text(stream, WELCOME).getParent();

        card.findViewById(R.id.comment_btn).performClick();
        // Both conditions are needed, because the detail fragment can be shown before its list
        // holds the post.
        waitUntil(() -> shown(activity) instanceof SocialUpdateDetailFragment && text(activity.findViewById(R.id.list), WELCOME) != null);
        View header = (View) text(activity.findViewById(R.id.list), WELCOME).getParent();
        header.findViewById(R.id.like_btn).performClick();
        waitUntil(() -> text(header, "Demo User likes this") != null);
        // stream(0) is the first update in the second account's own stream as the server returns
        // it; its id is used for the comments request.
        long updateId = stream(0).get("update_id").getAsLong();
        // A like count of one on the server proves the tap reached the API, not just the local
        // view.
        assertEquals(1, stream(0).get("like_count").getAsInt());

        // Tapping the likers line opens a dialog; the wait looks for the name inside the latest
        // dialog's window.
        text(header, "Demo User likes this").performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Demo User") != null);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Demo User"));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.comment_edit_text)).setText("Sure, Saturday?");
        // Sends the comment typed into the field.
        activity.findViewById(R.id.send_comment_button).performClick();
        waitUntil(() -> text(activity.findViewById(R.id.list), "Sure, Saturday?") != null);
        // The comments are read back as the second account, so they come from the server, not from
        // the app's list.
        JsonArray comments = asSam(server.server, "GET", "update/" + updateId + "/comments", null).getAsJsonArray();
        assertEquals(1, comments.size());
        assertEquals("Demo User", comments.get(0).getAsJsonObject().get("user_displayname").getAsString());
        // An empty field after sending shows that the input was cleared once the comment went
        // through.
        assertTrue(((EditText) activity.findViewById(R.id.comment_edit_text)).getText().toString().isEmpty());
    }

    @Test
    public void pagesAddUp() throws Exception {
        // Twelve posts on user 1's wall plus the welcome post make 13 updates, more than one page.
        for (int i = 1; i <= 12; i++) {
            asSam(server.server, "POST", "user/1/message", "{\"message\":\"Post " + i + "\"}");
        }
        MainActivity activity = logInDemo();
        activity.switchContent(FrontPageFragmentsHolder.class, null, true, false);
        waitUntil(() -> activity.findViewById(R.id.pager) != null);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        waitUntil(() -> count("socialupdate", "stream_type = 0") == 13); // pages of 10: page 2 adds to page 1

        // Repeated as an assertion because waitUntil returns quietly after 10 s.
        assertEquals(13, count("socialupdate", "stream_type = 0"));
        // Exactly one row each for the last post and the welcome post shows that paging did not
        // store an update twice.
        assertEquals(1, count("socialupdate", "text = 'Post 12'"));
        assertEquals(1, count("socialupdate", "text = '" + WELCOME + "'"));
    }

    /** Sam's own stream, as Sam sees it. */
    private JsonObject stream(int index) throws Exception {
        // Fetches the whole list on each call and indexes into it; an index past the end throws
        // from JsonArray.get.
        return asSam(server.server, "GET", "user/2/updates?content=self", null).getAsJsonArray().get(index).getAsJsonObject();
    }
}
