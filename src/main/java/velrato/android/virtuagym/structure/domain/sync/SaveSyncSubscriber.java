/*
 * Timed completion step that records when a sync finished. When called, it stores Timestamp.now()
 * under its key, a CacheKey through CacheHelper.set and a SyncType through ClubCache.putClubData,
 * and then TimedSubscriber logs and emits the elapsed time. The stored time is taken at call time,
 * not at construction.
 */
package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.cache.CacheKeyed;
import rx.Subscriber;

public class SaveSyncSubscriber extends TimedSubscriber {
    private CacheKeyed syncType;

    public SaveSyncSubscriber(Subscriber subscriber, String label, CacheKey timestampKey) {
        super(subscriber, label);
        syncType = timestampKey;
    }

    public SaveSyncSubscriber(Subscriber subscriber, String label, SyncType timestampKey) {
        super(subscriber, label);
        syncType = timestampKey;
    }

    @Override
    public void call() {
        // Saving precedes super.call(), so the timestamp is stored before the wrapped subscriber
        // is completed.
        onSync();
        super.call();
    }

    /**
     * Public, so a caller can store the timestamp without emitting or completing anything.
     */
    public void onSync() {
        dispatchSave(syncType);
    }

    private void dispatchSave(CacheKeyed cacheKeyed) {
        if (cacheKeyed instanceof CacheKey) {
            saveEntity((CacheKey) cacheKeyed);
        } else if (cacheKeyed instanceof SyncType) {
            saveClub((SyncType) cacheKeyed);
        }
    }

    private void saveEntity(final CacheKey entity) {
        CacheHelper.set(entity, Timestamp.now());
    }

    private void saveClub(final SyncType clubData) {
        ClubCache.putClubData(clubData, Timestamp.now());
    }
}
