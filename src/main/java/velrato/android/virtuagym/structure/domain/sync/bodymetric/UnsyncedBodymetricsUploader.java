/*
 * Runs the upload of stored bodymetrics as an observable step. On subscription it takes every list
 * that observeAll emits, uploads each list through UnsyncedBodymetricsUploadFunc, and feeds the
 * results to a TimedSubscriber wrapping the caller's subscriber. The func reads bodymetricApi from
 * this object and its response handler reads syncStore, so all three fields must be injected
 * before subscription.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class UnsyncedBodymetricsUploader implements Observable.OnSubscribe<Long> {

    @Inject
    BodyMetricsRepository repository;
    @Inject
    BodyMetricLoader bodymetricApi;
    @Inject
    BodyMetricsStorage syncStore;

    @Inject
    public UnsyncedBodymetricsUploader() {}

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        TimedSubscriber<Number> timedSubscriber = new TimedSubscriber<>(subscriber, "unsynced bodymetrics synced");
        // Errors go straight to the caller's subscriber, bypassing the timed one.
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // Each list from observeAll is uploaded in full. Failures are passed on to the subscriber,
        // and completion is not passed to the timed subscriber.
        repository.observeAll()
            .flatMap(new UnsyncedBodymetricsUploadFunc(this))
            .subscribe(timedSubscriber, errorAction);
    }
}
