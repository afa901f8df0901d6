/*
 * Deletes one plan by id off the main thread, then notifies an optional OnFinishedListener on the
 * main thread. The listener is read only in finish, so setListener must be called before execute
 * for the callback to fire.
 */
package velrato.android.virtuagym.ui.workoutDetail;

import android.os.AsyncTask;

import velrato.android.virtuagym.Virtuagym;

public class DeleteWorkoutTask extends AsyncTask<Long, Void, Void> {

    private OnFinishedListener listener;

    @Override
    protected Void doInBackground(Long... longs) {
        return deleteWorkout(longs);
    }

    protected Void deleteWorkout(Long... longs) {
        // Only the first argument is used. Extra ids are ignored, and a call with no arguments
        // throws ArrayIndexOutOfBoundsException.
        Virtuagym.database.deletePlan(longs[0]);

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finish(aVoid);
    }

    protected void finish(Void aVoid) {
        super.onPostExecute(aVoid);

        // Without a listener the task simply completes with no further effect.
        if (listener != null) {
            listener.onFinished();
        }
    }

    public void setListener(OnFinishedListener listener) {
        this.listener = listener;
    }
}
