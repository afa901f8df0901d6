package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class BodymetricsDownloader implements Observable.OnSubscribe<Long> {

    @Inject
    BodyMetricLoader bodymetricApi;
    @Inject
    BodyMetricsStorage syncStore;

    @Inject
    public BodymetricsDownloader() {}

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        SaveSyncSubscriber synchronizedSubscriber = new SaveSyncSubscriber(subscriber, "bodymetrics downloaded", CacheKey.BODYMETRIC);
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // Runs on the subscribing thread. Failures are passed on to the subscriber; with only two
        // actions given, completion is not, so an empty download saves no sync time.
        bodymetricApi.loadAll()
            .flatMap(new BodymetricsSyncSplitter(this))
            .subscribe(synchronizedSubscriber, errorAction);
    }


}
