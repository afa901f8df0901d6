/*
 * After a group load, hands the cursor to the fragment's group adapter and then hides mLoader; the
 * cursor is set even when mLoader is null.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.view.View;

import velrato.android.virtuagym.loaders.GroupCallback;

class SearchGroupsLoadCallback implements GroupCallback {

	final SearchGroupsFragment searchGroupsFragment;

	SearchGroupsLoadCallback(SearchGroupsFragment searchGroupsFragment) {
		this.searchGroupsFragment = searchGroupsFragment;
	}

	@Override
	public void onGroupLoaded(Cursor data) {
		searchGroupsFragment.groupAdapter.setCursor(data);

		if (searchGroupsFragment.mLoader != null) {
			searchGroupsFragment.mLoader.setVisibility(View.GONE);
		}
	}

}
