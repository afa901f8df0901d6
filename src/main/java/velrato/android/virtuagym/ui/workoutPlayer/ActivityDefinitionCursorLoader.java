/*
 * Loads, on a background thread, a cursor of muscle keys for one activity definition.
 * MuscleGroupsLoaderCallbacks creates the loader, and its onLoadFinished reads the cursor.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import velrato.android.virtuagym.Virtuagym;

import mobidapt.android.common.util.loader.SimpleCursorLoader;

class ActivityDefinitionCursorLoader extends SimpleCursorLoader {

    final MuscleGroupsLoaderCallbacks callbacks;
    final Bundle args;

    ActivityDefinitionCursorLoader(MuscleGroupsLoaderCallbacks callbacks, Context context, Bundle args) {
        super(context);
        this.callbacks = callbacks;
        this.args = args;
    }

    @Override
    public Cursor loadInBackground() {
        return loadCursor();
    }

    /**
     * Reads the definition id from args under extra_activity_definition_id. Bundle.getInt returns
     * 0 when that key is missing.
     */
    @Override
    public Cursor loadCursor() {
        return Virtuagym.database.getActivityMusclesKeys(args.getInt("extra_activity_definition_id"));
    }
}
