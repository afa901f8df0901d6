/*
 * Writes one activity instance to the database on its own thread, passing the body weight from a
 * new ProfileSettings and whether to mark the instance completed. Nothing is saved until a caller
 * starts the thread.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ActivityInfo;

class ActivitySaveThread extends Thread {

    final ActivityPlayer player;
    final ActivityInfo activity;
    final boolean markCompleted;

    ActivitySaveThread(ActivityPlayer player, ActivityInfo activity, boolean markCompleted) {
        this.player = player;
        this.activity = activity;
        this.markCompleted = markCompleted;
    }

    @Override
    public void run() {
        Virtuagym.database.updateActivityInstance(activity, new ProfileSettings().getWeight(), markCompleted);
    }
}
