/*
 * Filters bus events: call() invokes onSync only when the key is the SyncType.SYNC constant
 * itself, compared by identity, and ignores every other key.
 */
package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.domain.cache.CacheKeyed;
import rx.functions.Action1;

public abstract class SyncTypeSubscriber implements Action1<CacheKeyed> {
    private CacheKeyed defaultSyncType = SyncType.SYNC;

    @Override
    public void call(CacheKeyed cacheKeyed) {
        if (cacheKeyed == defaultSyncType) {
            onSync();
        }
    }

    public abstract void onSync();
}
