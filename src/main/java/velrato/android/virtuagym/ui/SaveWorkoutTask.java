/*
 * Async task that saves a plan's id, name and description through Virtuagym.database.savePlan off
 * the main thread, with no result or UI callback.
 */
package velrato.android.virtuagym.ui;

import android.os.AsyncTask;

import velrato.android.virtuagym.Virtuagym;

class SaveWorkoutTask extends AsyncTask<Void, Void, Void> {

    private final String workoutDescription;
    private final String workoutName;
    private long workoutId;

    SaveWorkoutTask(long workout_id, String name, String description) {
        this.workoutId = workout_id;
        this.workoutName = name;
        this.workoutDescription = description;
    }

    protected Void doInBackground(Void... params) {
        Virtuagym.database.savePlan(this.workoutId, this.workoutName, this.workoutDescription);
        return null;
    }
}
