/*
 * Loads the activities of workout.workoutId as a cursor. As a side effect it copies the plan's
 * name and description onto the EditWorkout.
 */
package velrato.android.virtuagym.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.loader.SimpleCursorLoader;

/**
 * Loads the workout details and its activities
 */
class EditWorkoutLoader extends SimpleCursorLoader {
    final EditWorkout workout;

    EditWorkoutLoader(EditWorkout editWorkout, Context context) {
        super(context);
        this.workout = editWorkout;
    }

    /**
     * Delegates to loadCursor so that background loading and direct calls run the same queries.
     */
    @Override
    public Cursor loadInBackground() {
        return loadCursor();
    }

    @Override
    public Cursor loadCursor() {
        ContentValues values = Virtuagym.database.getPlanInfo(workout.workoutId);
        // With no plan info, the name and description keep their earlier values and the activity
        // list is still queried.
        if (values != null) {
            workout.workoutName = values.getAsString("name");
            workout.workoutDescription = values.getAsString("descr");
        }
        return Virtuagym.database.listActivitiesForPlan(workout.workoutId);
    }
}
