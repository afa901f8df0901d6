/*
 * Thread that marks the given activity instance ids as deleted in the database, so the write runs
 * off the caller's thread.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.Virtuagym;

import java.util.Set;

class SetSaverThread extends Thread {
    final EditWorkout workout;
    final Set ids;

    SetSaverThread(EditWorkout editWorkout, Set updateIds) {
        this.workout = editWorkout;
        this.ids = updateIds;
    }

    @Override
    public void run() {
        Virtuagym.database.markActivityInstancesDeleted(this.ids);
    }
}
