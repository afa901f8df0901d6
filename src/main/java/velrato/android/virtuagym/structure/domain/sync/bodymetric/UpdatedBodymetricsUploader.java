/*
 * Runs the upload of changed bodymetrics as an observable step. On subscription it takes each list
 * that observeDirty emits, uploads it through UpdatedBodymetricsUploadFunc, and passes the results
 * to a TimedSubscriber wrapping the caller's subscriber. The func reads bodymetricApi and its
 * mapper reads syncStore, so both must be injected before subscription, while repository is read
 * here directly.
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

class UpdatedBodymetricsUploader implements Observable.OnSubscribe<Long> {

    @Inject
    BodyMetricsRepository repository;
    @Inject
    BodyMetricLoader bodymetricApi;
    @Inject
    BodyMetricsStorage syncStore;

    @Inject
    public UpdatedBodymetricsUploader() {}

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        TimedSubscriber<Number> timedSubscriber = new TimedSubscriber<>(subscriber, "updated bodymetrics updated");
        // Errors go straight to the caller's subscriber, bypassing the timed one.
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // Only records from observeDirty are sent. Failures are passed to the outer subscriber, and
        // completion is not passed to the timed subscriber.
        repository.observeDirty()
            .flatMap(new UpdatedBodymetricsUploadFunc(this))
            .subscribe(timedSubscriber, errorAction);
    }
}
