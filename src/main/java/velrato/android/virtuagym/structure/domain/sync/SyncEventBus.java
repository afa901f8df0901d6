/*
 * Publishes sync keys through one static PublishSubject shared by every bus instance, so events
 * cross instances, and publish, markSynced and onSyncFinished emit identically. Subscribers
 * receive on the Android main thread and see only keys published after they subscribe.
 */
package velrato.android.virtuagym.structure.domain.sync;

import velrato.android.common.structure.domain.cache.CacheKeyed;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class SyncEventBus {
    private static final PublishSubject<CacheKeyed> subject = PublishSubject.create();

    public void publish(CacheKeyed cacheKeyed) {
        subject.onNext(cacheKeyed);
    }

    public void markSynced(CacheKeyed cacheKeyed) {
        publish(cacheKeyed);
    }

    public void onSyncFinished(CacheKeyed cacheKeyed) {
        publish(cacheKeyed);
    }

    public Subscription subscribe(SyncTypeSubscriber subscriber) {
        return subject
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
