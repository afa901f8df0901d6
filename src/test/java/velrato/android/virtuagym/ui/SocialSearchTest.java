/*
 * Drives the social search screen in a logged-in demo session. Text typed into the search field
 * filters the member results, and a tapped member opens their profile. With the groups tab asked
 * for in the arguments, a tapped group opens its page. Each step polls with waitUntil, which gives
 * up without failing, so an assertion follows each wait that matters.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.ui.SocialTesting.text;
import static velrato.android.virtuagym.ui.SocialTesting.waitUntil;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J20: members and groups are found by the typed text and open their profile or page. */
@RunWith(RobolectricTestRunner.class)
public class SocialSearchTest {

    /**
     * A new rule per test instance supplies the ApiServer that the app talks to.
     */
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void findMemberAndGroup() throws Exception {
        MainActivity activity = logInDemo();
        activity.switchContent(SocialSearchFragment.class, new Bundle(), true, false);
        waitUntil(() -> activity.findViewById(R.id.search_input) != null);
        type(activity, "xyz");
        // The non-matching query must first make the name vanish, so the later match proves the
        // filter works and is not just an unfiltered first list.
        waitUntil(() -> text(activity.findViewById(R.id.search_pager), "Sam Runner") == null);
        assertNull(text(activity.findViewById(R.id.search_pager), "Sam Runner"));
        type(activity, "sam");
        waitUntil(() -> text(activity.findViewById(R.id.search_pager), "Sam Runner") != null);
        ((View) text(activity.findViewById(R.id.search_pager), "Sam Runner").getParent()).performClick();
        waitUntil(() -> text(activity.findViewById(R.id.list), "Netherlands, Utrecht") != null);
        // The profile's location text is only the signal to stop waiting; the assertion checks the
        // fragment type and prints the shown fragment on failure.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof UserProfile);

        Bundle groups = new Bundle();
        // The "selected_tab" argument asks the search screen for its groups tab, which the group
        // lookup below depends on.
        groups.putString("selected_tab", "groups");
        activity.switchContent(SocialSearchFragment.class, groups, true, true);
        waitUntil(() -> activity.findViewById(R.id.search_input) != null);
        type(activity, "runners");
        waitUntil(() -> text(activity.findViewById(R.id.search_pager), "Morning Runners") != null);
        View group = (View) text(activity.findViewById(R.id.search_pager), "Morning Runners").getParent();
        // For groups the click goes to the row's touch_view child, not to the row itself.
        group.findViewById(R.id.touch_view).performClick();
        waitUntil(() -> shown(activity) instanceof GroupFragment);
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof GroupFragment);
    }

    /**
     * Sets the whole text in one step, with no key events; the results are then awaited by the
     * caller.
     */
    private static void type(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_input)).setText(text);
    }
}
