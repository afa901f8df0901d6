/*
 * Runs the joined-groups search on the loader's background thread with the fragment's current
 * query, passing 1 when postSearch is set and -1 otherwise. Both values are read at each load.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class SearchGroupsSearchLoader extends CursorLoader {

	final SearchGroupsFragment searchGroupsFragment;

	SearchGroupsSearchLoader(SearchGroupsFragment searchGroupsFragment, Context context) {
		super(context);
		this.searchGroupsFragment = searchGroupsFragment;
	}

	@Override
	public Cursor loadInBackground() {
		return Virtuagym.database.searchJoinedGroups(searchGroupsFragment.query, searchGroupsFragment.postSearch ? 1 : -1);
	}

}
