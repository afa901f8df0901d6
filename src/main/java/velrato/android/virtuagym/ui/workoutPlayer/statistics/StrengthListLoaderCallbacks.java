/*
 * Feeds the list loader the same reps history query as the graph loader, with the flag set to true
 * instead of false.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

class StrengthListLoaderCallbacks extends ListLoaderCallbacks {

    StrengthListLoaderCallbacks(ActivityStatistics statistics) {
        super(statistics);
    }

    @Override
    Cursor loadHistory(int activityDefinitionId) {
        return Virtuagym.database.listActivityRepsHistory(activityDefinitionId, true);
    }
}
