package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class GroupFragmentLoader extends CursorLoader {
    final GroupFragment fragment;

    GroupFragmentLoader(GroupFragment groupFragment, Context context) {
        super(context);
        fragment = groupFragment;
    }

    @Override
    public Cursor loadInBackground() {
        // The stored updates of the group stream type, on the loader's worker thread.
        return Virtuagym.database.listSocialUpdates(fragment.loadType);
    }
}
