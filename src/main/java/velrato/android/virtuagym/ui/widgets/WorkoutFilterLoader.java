/*
 * Cursor loader that runs the plan equipment query against the app database on the loader's
 * background thread.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;

class WorkoutFilterLoader extends mobidapt.android.common.util.loader.SimpleCursorLoader {
	final WorkoutFilterDialog filterDialog;

	WorkoutFilterLoader(WorkoutFilterDialog filterDialog, Context context) {
		super(context);
		this.filterDialog = filterDialog;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public Cursor loadInBackground() {
        // Background loading and direct calls both go through loadCursor, so the query lives in
        // one place.
        return loadCursor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Cursor loadCursor() {
        return Virtuagym.database.listPlanEquipment();
    }
}
