/*
 * Feeds the graph loader the definition's duration history. The false flag is the only difference
 * from the list loader's query.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

class CardioGraphLoaderCallbacks extends GraphLoaderCallbacks {

    CardioGraphLoaderCallbacks(ActivityStatistics statistics) {
        super(statistics);
    }

    @Override
    Cursor loadHistory(int activityDefinitionId) {
        return Virtuagym.database.listActivityDurationHistory(activityDefinitionId, false);
    }
}
