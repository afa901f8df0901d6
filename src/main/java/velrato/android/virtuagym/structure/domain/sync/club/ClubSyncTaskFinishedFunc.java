/*
 * Converts each batcher result into the time elapsed since this function was created. Each call
 * also publishes CacheKey.CLUB on the owner's event bus and logs. The incoming number is ignored.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import android.util.Log;

import velrato.android.common.structure.domain.cache.CacheKey;

import rx.functions.Func1;

class ClubSyncTaskFinishedFunc implements Func1<Number, Long> {
    final ClubSyncTask owner;
    private final long startTime;

    public ClubSyncTaskFinishedFunc(ClubSyncTask owner) {
        this.owner = owner;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public Long call(Number number) {
        owner.syncListener.publish(CacheKey.CLUB);
        Log.d("SyncTask", "club sync task finished");
        // Example: created at 1000 ms and called at 1350 ms returns 350; later calls measure from
        // the same start.
        return System.currentTimeMillis() - startTime;
    }
}
