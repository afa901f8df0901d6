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

    @Override
    public Object loadInBackground() {
        return loadWorkout();
    }

    @Override
    public Cursor loadWorkout() {
        ContentValues values = Virtuagym.database.getWorkout(workout.workoutId);
        if (values != null) {
            workout.workoutName = values.getAsString("name");
            workout.workoutDescription = values.getAsString("descr");
        }
        return Virtuagym.database.getWorkoutActivities(workout.workoutId);
    }
}
