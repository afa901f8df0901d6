/*
 * Feeds the graph loader the definition's reps history. The false flag is the only difference from
 * the list loader's query.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

class StrengthGraphLoaderCallbacks extends GraphLoaderCallbacks {

    StrengthGraphLoaderCallbacks(ActivityStatistics statistics) {
        super(statistics);
    }

    @Override
    Cursor loadHistory(int activityDefinitionId) {
        return Virtuagym.database.listActivityRepsHistory(activityDefinitionId, false);
    }
}
