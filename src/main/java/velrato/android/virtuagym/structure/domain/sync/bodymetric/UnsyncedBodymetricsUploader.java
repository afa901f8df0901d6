package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;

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
    public void call(Subscriber<? super Long> subscriber) {
        TimedSubscriber<Number> timedSubscriber = new TimedSubscriber<>(subscriber, "unsynced bodymetrics synced");
        Action1<Throwable> errorAction = Actions.empty();

        // Each list from observeAll is uploaded in full. Failures go to the empty error action,
        // and completion is not passed to the timed subscriber.
        repository.observeAll()
            .flatMap(new UnsyncedBodymetricsUploadFunc(this))
            .subscribe(timedSubscriber, errorAction);
    }
}
