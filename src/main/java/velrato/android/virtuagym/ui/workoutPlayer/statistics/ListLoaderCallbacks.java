/*
 * Base for the callbacks that load an activity's history for the list; each subclass only picks
 * the query. The finished cursor goes into the screen's list adapter, and the screen is then told
 * that history arrived, as the graph callbacks do.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

/**
 * Loader 2: the history for the list, newest first (the reverse of the graph).
 */
abstract class ListLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    final ActivityStatistics statistics;

    ListLoaderCallbacks(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
        return new SimpleCursorLoader(statistics.getActivity()) {
            @Override
            public Cursor loadCursor() {
                // A bundle without the id key reads as 0.
                return loadHistory(args.getInt("extra_activity_definition_id"));
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // listAdapter must exist before loading finishes. The cursor is set before the screen is
        // notified, so onHistoryLoaded sees the list's rows.
        statistics.listAdapter.setCursor(cursor);
        statistics.onHistoryLoaded();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The cursor is dropped on reset so the adapter does not keep reading one the loader is
        // releasing.
        statistics.listAdapter.setCursor(null);
    }

    abstract Cursor loadHistory(int activityDefinitionId);
}
