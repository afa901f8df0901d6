package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

/**
 * Reads the joined groups from the local database for the group grid.
 */
class GroupGridLoader extends CursorLoader {

    final GroupGridFragment fragment;

    GroupGridLoader(GroupGridFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public Cursor loadInBackground() {
        return Virtuagym.database.listJoinedGroups();
    }
}
