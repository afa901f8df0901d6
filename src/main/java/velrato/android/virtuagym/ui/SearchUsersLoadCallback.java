/*
 * When user loading finishes, hides the fragment's mLoader view if it exists; the callback touches
 * nothing else.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.virtuagym.loaders.UserInfoCallback;

class SearchUsersLoadCallback implements UserInfoCallback {

	final SearchUsersFragment searchUsersFragment;

	SearchUsersLoadCallback(SearchUsersFragment searchUsersFragment) {
		this.searchUsersFragment = searchUsersFragment;
	}

	@Override
	public void onDone() {
		if (searchUsersFragment.mLoader != null) {
			searchUsersFragment.mLoader.setVisibility(View.GONE);
		}
	}

}
