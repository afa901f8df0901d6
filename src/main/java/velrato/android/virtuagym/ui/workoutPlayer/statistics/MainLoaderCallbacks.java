/*
 * Reads one row about the activity definition and copies two values onto the statistics screen:
 * its activity type and a filter mode derived from the weights flag. It then builds the filter
 * spinner, the graph and the list, in that order. Both fields are written before the three setup
 * calls run.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import mobidapt.android.common.util.loader.SimpleCursorLoader;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.virtuagym.Virtuagym;

/**
 * Loader 0: reads the definition's activity type (0 cardio, 1 strength) and whether it uses
 * weights, then sets up spinner, graph and list.
 */
class MainLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    final ActivityStatistics statistics;

    MainLoaderCallbacks(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
        return new SimpleCursorLoader(statistics.getActivity()) {
            @Override
            public Cursor loadCursor() {
                // Although the query is named for weights, it must also return the activitytype
                // column, since both columns are read when loading finishes.
                return Virtuagym.database.getActivityUsesWeights(args.getInt("extra_activity_definition_id"));
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Returns without setting anything up if the view is gone, the query gave no cursor, or
        // the cursor is empty.
        if (statistics.mList == null || cursor == null || !cursor.moveToFirst()) {
            return;
        }
        statistics.statisticsType = CursorHelper.getInt(cursor, "activitytype");
        // For example, a strength definition that uses weights gets statisticsType 1 and
        // filterMode 1; one without weights gets filterMode 0.
        statistics.filterMode = CursorHelper.getBoolean(cursor, "usesweights") ? 1 : 0;

        statistics.setupFilterSpinner();
        statistics.setupGraph();
        statistics.setupList();
    }

    /**
     * Nothing to release, because the cursor is not kept after onLoadFinished.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
