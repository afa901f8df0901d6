/*
 * Tapping a user in the list dialog opens that user's profile by id in the hosting activity, then
 * dismisses the dialog. The host must be a MainActivity for the cast to succeed.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

class UserListItemClickListener implements ItemClickListener {
    final UserListDialog dialog;

    UserListItemClickListener(UserListDialog userListDialog) {
        dialog = userListDialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        UserInfo userInfo = dialog.userListAdapter.getUser(position);
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userInfo.userId);
        ((MainActivity) dialog.getActivity()).switchContent(UserProfile.class, bundle, true, false);
        dialog.dismiss();
    }
}
