/*
 * Opens group 1 as the demo user, joins it with the join button, shows its members in a dialog,
 * then reopens the group page and leaves through the menu. The member counts come from the server,
 * read as Sam through members(), so each step is checked against server state and not just the UI:
 * 1 before joining, 2 after, and 1 again after leaving.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static velrato.android.virtuagym.testing.AppDriver.logInDemo;
import static velrato.android.virtuagym.testing.AppDriver.shown;
import static velrato.android.virtuagym.ui.SocialTesting.asSam;
import static velrato.android.virtuagym.ui.SocialTesting.text;
import static velrato.android.virtuagym.ui.SocialTesting.waitUntil;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.testing.ServerRule;

/** J19: a group's page is opened, the group joined, its members listed, and left from the menu. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @Rule public ServerRule server = new ServerRule();

    @Test
    public void joinListMembersAndLeave() throws Exception {
        MainActivity activity = logInDemo();
        Bundle group = new Bundle();
        group.putInt("group_id", 1);
        activity.switchContent(GroupFragment.class, group, true, true);
        // "1 member" in the list shows that the group has loaded before the join button is used.
        waitUntil(() -> text(activity.findViewById(R.id.list), "1 member") != null);
        activity.findViewById(R.id.group_join).performClick();
        // The join button disappears once the join is done; waiting for that keeps the count below
        // from racing the request.
        waitUntil(() -> activity.findViewById(R.id.group_join).getVisibility() == View.GONE);
        assertEquals(2, members());

        // Kept so that the members dialog can be told apart from any dialog that was shown before
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.group_members_holder).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sam Runner") != null);
        // Both members must be listed: Sam, who was already in the group, and the demo user who
        // just joined.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Demo User"));
        ShadowDialog.getLatestDialog().dismiss();

        Object joinedPage = shown(activity);
        // The page is opened again; the wait then needs a new fragment whose groupInfo has loaded
        // before the leave item is clicked.
        activity.switchContent(GroupFragment.class, group, false, true); // opened again, as a member
        waitUntil(() -> shown(activity) != joinedPage && ((GroupFragment) shown(activity)).groupInfo != null);
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_leave_group);
        // Leaving counts as done only when the server is back to one member.
        waitUntil(() -> members() == 1);
        assertEquals(1, members());
    }

    private int members() throws Exception {
        // Counts the entries in the member array that the server returns to Sam.
        return asSam(server.server, "GET", "group/1/members", null).getAsJsonArray().size();
    }
}
