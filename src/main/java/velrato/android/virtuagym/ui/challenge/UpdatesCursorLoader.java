/*
 * CursorLoader for the challenge updates stream. The loader framework calls loadInBackground off
 * the main thread, and it returns the app database's social updates cursor for type 3.
 */
package velrato.android.virtuagym.ui.challenge;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.CursorLoader;

import velrato.android.virtuagym.Virtuagym;

class UpdatesCursorLoader extends CursorLoader {
    final ChallengeUpdatesFragment fragment;

    UpdatesCursorLoader(ChallengeUpdatesFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public Cursor loadInBackground() {
        return Virtuagym.database.listSocialUpdates(3);
    }
}
