/*
 * Clean task that clears the injected body metrics storage and subscribes a ClearSyncSubscriber,
 * keyed by CacheKey.BODYMETRIC and wrapping the caller's subscriber, to the clear result.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanUserBodymetrics extends CleanTask {

    @Inject BodyMetricsStorage bodymetricRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean user bodymetrics", CacheKey.BODYMETRIC));
    }

    private void executeSync(TimedSubscriber subscriber) {
        // Nothing is cleared until subscribe runs; the storage field must already be injected, or
        // this line throws a NullPointerException.
        bodymetricRepository.clear().subscribe(subscriber);
    }

}
