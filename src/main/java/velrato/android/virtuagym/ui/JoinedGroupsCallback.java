package velrato.android.virtuagym.ui;

import android.database.Cursor;

import velrato.android.virtuagym.loaders.GroupCallback;

/**
 * After the joined groups were fetched, the grid reloads them from the local database.
 */
class JoinedGroupsCallback implements GroupCallback {

    final GroupGridFragment fragment;

    JoinedGroupsCallback(GroupGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupLoaded(Cursor cursor) {
        if (fragment.isAdded()) {
            fragment.adapter.setCursor(cursor);
            fragment.setLoading(false);
        }
    }
}
