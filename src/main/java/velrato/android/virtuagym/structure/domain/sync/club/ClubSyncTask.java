/*
 * Chains the club sync. The club download runs first, and each value it emits is flatMapped
 * through the definitions batcher. Each batcher result is then mapped by ClubSyncTaskFinishedFunc,
 * which publishes the club cache key and returns the elapsed milliseconds.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class ClubSyncTask extends SyncTask {
    ClubDownload clubDownload;
    SyncTaskBatcher definitionsSync;
    SyncEventBus syncListener;

    public ClubSyncTask() { }

    @Override
    public Observable<Long> run() {
        // The start time is taken here, when run is called, not when the Observable is subscribed.
        final ClubSyncTaskFinishedFunc onFinished = new ClubSyncTaskFinishedFunc(this);

        Log.d("SyncTask", "Run club sync task");

        return Observable.create(clubDownload)
            .flatMap(definitionsSync)
            .map(onFinished);
    }
}
