/*
 * Loads the groups cursor on the loader's background thread, passing 1 to
 * listGroupsByPostPermission when the fragment's postSearch flag is set and -1 otherwise. The flag
 * is read at each load.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class SearchGroupsCursorLoader extends CursorLoader {

	final SearchGroupsFragment searchGroupsFragment;

	SearchGroupsCursorLoader(SearchGroupsFragment searchGroupsFragment, Context context) {
		super(context);
		this.searchGroupsFragment = searchGroupsFragment;
	}

	@Override
	public Cursor loadInBackground() {
		return Virtuagym.database.listGroupsByPostPermission(searchGroupsFragment.postSearch ? 1 : -1);
	}

}
