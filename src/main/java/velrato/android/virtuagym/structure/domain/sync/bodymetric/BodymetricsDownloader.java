package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Inject;

import velrato.android.common.structure.domain.api.bodymetric.sync.BodyMetricLoader;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;

class BodymetricsDownloader implements Observable.OnSubscribe<Long> {

    @Inject
    BodyMetricLoader bodymetricApi;
    @Inject
    BodyMetricsStorage syncStore;

    @Inject
    public BodymetricsDownloader() {}

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        SaveSyncSubscriber synchronizedSubscriber = new SaveSyncSubscriber(subscriber, "bodymetrics downloaded", CacheKey.BODYMETRIC);
        Action1<Throwable> errorAction = Actions.empty();

        // Runs on the subscribing thread. The empty error action drops any failure, and with only
        // two actions given, completion is not passed on either.
        bodymetricApi.loadAll()
            .flatMap(new BodymetricsSyncSplitter(this))
            .subscribe(synchronizedSubscriber, errorAction);
    }


}
