/*
 * On a tap, takes the user at that adapter position and asks the fragment's listener to switch to
 * UserProfile, with only that user's id under "user_id".
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.View;

import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.ui.viewholder.ItemClickListener;

class SearchUsersItemClickListener implements ItemClickListener {

	final SearchUsersFragment searchUsersFragment;

	SearchUsersItemClickListener(SearchUsersFragment searchUsersFragment) {
		this.searchUsersFragment = searchUsersFragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		UserInfo user = searchUsersFragment.userAdapter.getUser(position);

		Bundle arguments = new Bundle();
		arguments.putInt("user_id", user.userId);

		searchUsersFragment.listener.switchContent(UserProfile.class, arguments, true, false);
	}

}
