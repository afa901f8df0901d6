/*
 * Timed completion step that erases a stored sync timestamp before finishing. When called, it
 * removes the entry for its key, a CacheKey through CacheHelper.clear and a SyncType through
 * ClubCache.clearClubData. TimedSubscriber then logs the elapsed time and emits it to the wrapped
 * subscriber. TimedSubscriber.call(result) also dispatches to this override.
 */
package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.cache.CacheKeyed;
import rx.Subscriber;

public class ClearSyncSubscriber extends TimedSubscriber {
    private final CacheKeyed syncType;

    public ClearSyncSubscriber(Subscriber subscriber, String label, SyncType timestampKey) {
        super(subscriber, label);
        syncType = timestampKey;
    }

    public ClearSyncSubscriber(Subscriber subscriber,
                              String label,
                              CacheKey timestampKey) {
        super(subscriber, label);
        syncType = timestampKey;
    }

    @Override
    public void call() {
        // Clearing comes first, so the timestamp is already gone when the wrapped subscriber gets
        // its value and completes.
        dispatchClear(syncType);
        super.call();
    }

    private void dispatchClear(CacheKeyed cacheKeyed) {
        // A null key matches neither branch, so nothing is cleared, but the timed emission still
        // follows.
        if (cacheKeyed instanceof CacheKey) {
            clearEntity((CacheKey) cacheKeyed);
        } else if (cacheKeyed instanceof SyncType) {
            clearClub((SyncType) cacheKeyed);
        }
    }

    private void clearEntity(final CacheKey entity) {
        CacheHelper.clear(entity);
    }

    private void clearClub(final SyncType clubData) {
        ClubCache.clearClubData(clubData);
    }
}
