/*
 * On click, opens a UserListDialog that lists members of the holder's group. The dialog gets the
 * members URL built by ApiClient and a localized title, and is shown through the activity's
 * FragmentManager.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import velrato.android.common.ApiClient;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.UserListDialog;

class ShowMembersClickListener implements View.OnClickListener {
    final GroupInfoViewHolder holder;
    final Activity activity;

    ShowMembersClickListener(GroupInfoViewHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = activity.getFragmentManager();
        UserListDialog dialog = new UserListDialog();
        // This is the same members endpoint that GroupMembersLoadTask uses for the avatar row, but
        // it asks for up to 200 results instead of 5.
        String[] paras = {"max_results=200"};
        String path = "/group/" + holder.groupInfo.id + "/members";
        dialog.setQuery(ApiClient.buildUrl(path, paras));
        dialog.setTitle(activity.getString(R.string.social_group_members));

        dialog.show(fm, "");
    }
}
