/*
 * Cursor loader that asks the app database for social updates matching the fragment's
 * updatesQuery, on the loader's background thread. The query is read at load time, so a changed
 * query takes effect on the next load.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class SocialUpdatesCursorLoader extends CursorLoader {
    final SocialUpdatesFragment fragment;

    SocialUpdatesCursorLoader(SocialUpdatesFragment socialUpdatesFragment, Context context) {
        super(context);
        fragment = socialUpdatesFragment;
    }

    @Override
    public Cursor loadInBackground() {
        return Virtuagym.database.listSocialUpdates(fragment.updatesQuery);
    }
}
