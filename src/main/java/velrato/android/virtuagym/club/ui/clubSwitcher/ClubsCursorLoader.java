/*
 * Loads the club table through Virtuagym.database.listClubs on the loader's background thread; the
 * LoaderManager then delivers the cursor to ClubsLoaderCallbacks.onLoadFinished.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

class ClubsCursorLoader extends SimpleCursorLoader {
    final ClubsLoaderCallbacks callbacks;

    ClubsCursorLoader(ClubsLoaderCallbacks callbacks, Context context) {
        super(context);
        this.callbacks = callbacks;
    }

    @Override
    public Cursor loadInBackground() {
        // Delegates to loadCursor so both entry points return the same query.
        return loadCursor();
    }

    @Override
    public Cursor loadCursor() {
        return Virtuagym.database.listClubs();
    }
}
