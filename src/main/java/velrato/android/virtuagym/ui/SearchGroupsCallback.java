package velrato.android.virtuagym.ui;

import android.database.Cursor;

import velrato.android.virtuagym.loaders.GroupCallback;

/**
 * Shows the groups after a further page of groups was fetched.
 */
class SearchGroupsCallback implements GroupCallback {

    final GroupGridFragment fragment;

    SearchGroupsCallback(GroupGridFragment fragment) {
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
