/*
 * Starts a body metric definition download when subscribed. The loader's definition list goes to
 * BodyMetricDefinitionSaveFunc, which saves it through dataSource. The save results then go to a
 * SaveSyncSubscriber that wraps the caller's subscriber. Both fields must be set by the members
 * injector before call runs, because call and the save function read them.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Downloads all body metric definitions and saves them.
 */
class BodyMetricDefinitionDownload implements Observable.OnSubscribe<Long> {

    BodyMetricDefinitionLoader repository;
    BodyMetricDefinitionManager dataSource;

    public BodyMetricDefinitionDownload() {
    }

    @Override public void call(final Subscriber<? super Long> subscriber) {
        // The wrapper gets the caller's subscriber, a finish message and the body metric
        // definition cache key.
        SaveSyncSubscriber injectedSubscriber =
            new SaveSyncSubscriber(subscriber, "bodyMetric definitions downloaded : sync task finished",
                CacheKey.BODYMETRIC_DEFINITION);
        // Failures from the load or the save go straight to the outer subscriber's onError.
        Action1<Throwable> errorHandler = new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        repository.loadDefinitions()
            .flatMap(new BodyMetricDefinitionSaveFunc(this))
            .subscribe(injectedSubscriber, errorHandler);
    }
}
