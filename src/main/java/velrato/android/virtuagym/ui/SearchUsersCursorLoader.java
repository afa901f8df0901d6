/*
 * Cursor loader whose background load skips the usual content-URI query and runs the user search
 * against the app database with the fragment's query string.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class SearchUsersCursorLoader extends CursorLoader {
    final SearchUsersFragment fragment;

    SearchUsersCursorLoader(SearchUsersFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Runs on the loader's worker thread and reads fragment.query at that moment, so the query
     * must be set before the load is started or restarted.
     */
    @Override public Cursor loadInBackground() {
        return Virtuagym.database.searchUsers(fragment.query);
    }
}
