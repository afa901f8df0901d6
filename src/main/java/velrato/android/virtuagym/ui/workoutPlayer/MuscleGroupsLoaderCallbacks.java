/*
 * Loader callbacks that fetch an activity definition's muscle keys and add them to an
 * ActivityMuscleGroups fragment. onCreateLoader builds an ActivityDefinitionCursorLoader with the
 * fragment's activity as context and the given args. When the cursor arrives, populateMuscleGroups
 * splits both key columns and adds each key, secondary ones first and then primary ones.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.CursorHelper;

import java.util.ArrayList;
import java.util.Arrays;

class MuscleGroupsLoaderCallbacks implements android.support.v4.app.LoaderManager.LoaderCallbacks {

    final ActivityMuscleGroups muscleGroups;

    MuscleGroupsLoaderCallbacks(ActivityMuscleGroups muscleGroups) {
        this.muscleGroups = muscleGroups;
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursorObj) {
        Cursor cursor = (Cursor) cursorObj;
        populateMuscleGroups(loader, cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new ActivityDefinitionCursorLoader(this, muscleGroups.getActivity(), args);
    }

    /**
     * Reads only the first row. Quotes are stripped before splitting on commas, so a stored value
     * "chest","back" becomes chest,back and then two keys. split drops trailing empty strings but
     * keeps empty ones between commas.
     */
    public void populateMuscleGroups(Loader<Cursor> loader, Cursor c) {
        c.moveToFirst();

        String musc_prim_keys = CursorHelper.getString(c, "musc_prim_keys");
        String musc_sec_keys = CursorHelper.getString(c, "musc_sec_keys");

        // A null or empty column adds nothing, so a definition can end up with only primary keys,
        // only secondary keys, or neither.
        if (!TextUtils.isEmpty(musc_sec_keys)) {
            musc_sec_keys = musc_sec_keys.replace("\"", "");
            ArrayList<String> muscle_group_keys = new ArrayList<>();
            muscle_group_keys.addAll(Arrays.asList(musc_sec_keys.split(",")));
            for (int i = 0; i < muscle_group_keys.size(); i++) {
                muscleGroups.addMuscleGroup(muscle_group_keys.get(i), false);
            }
        }

        if (!TextUtils.isEmpty(musc_prim_keys)) {
            musc_prim_keys = musc_prim_keys.replace("\"", "");
            ArrayList<String> muscle_group_keys = new ArrayList<>();
            muscle_group_keys.addAll(Arrays.asList(musc_prim_keys.split(",")));
            for (int i = 0; i < muscle_group_keys.size(); i++) {
                muscleGroups.addMuscleGroup(muscle_group_keys.get(i), true);
            }
        }
    }

}
