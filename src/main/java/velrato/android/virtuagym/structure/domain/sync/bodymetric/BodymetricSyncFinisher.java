package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import velrato.android.common.structure.domain.cache.CacheKey;
import rx.functions.Func1;

/**
 * Reports the finished bodymetric sync to the sync event bus and passes the result on.
 */
class BodymetricSyncFinisher implements Func1<Long, Long> {

    final BodymetricSyncTask task;

    BodymetricSyncFinisher(BodymetricSyncTask task) {
        this.task = task;
    }

    /**
     * Runs once per emitted item. If the sync completes without emitting anything, the finished
     * event is never sent.
     */
    @Override
    public Long call(Long result) {
        task.syncManager.onSyncFinished(CacheKey.BODYMETRIC);
        return result;
    }
}
