/*
 * Clean task that clears cached club data for the user's own activity definition sync type through
 * a static ClubCache call, logs the elapsed time, and emits 0L.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import rx.Subscriber;

public class CleanUserActivityDefinitions extends CleanTask {

    private long startTime;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        startTime = System.currentTimeMillis();

        ClubCache.clearClubData(SyncType.ACTIVITY_DEFINITION_MINE);

        logElapsed();
        subscriber.onNext(0L);
    }

    private void logElapsed() {
        // Logs, for example, "clean user activity definitions : 5ms" when 5 ms have passed since
        // startTime.
        Log.d("OnSuccess", String.format("%s : %dms", "clean user activity definitions", (System.currentTimeMillis() - startTime)));
    }

}
