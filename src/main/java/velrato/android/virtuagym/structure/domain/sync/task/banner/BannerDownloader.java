/*
 * Fetches banners and applies them to the local banner store, reporting to the caller's
 * subscriber. Each subscription calls fetchBanners and hands each emitted list to a new
 * BannerPartitioner, which deletes or saves the entries. The outcome goes to a SaveSyncSubscriber
 * tagged BANNER.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import velrato.android.virtuagym.structure.domain.api.banner.usecase.BannerListUseCase;
import velrato.android.virtuagym.structure.domain.banner.BannerStore;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class BannerDownloader implements Observable.OnSubscribe<Long> {

    BannerListUseCase bannerApi;

    BannerStore bannerStore;

    @Override
    public void call(final Subscriber<? super Long> finalSubscriber) {
        SaveSyncSubscriber subscriber = new SaveSyncSubscriber(finalSubscriber, "banners downloaded : sync task finished", SyncType.BANNER);
        Action1<Throwable> onErrorListener = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                finalSubscriber.onError(throwable);
            }
        };

        // The partitioner reads bannerStore from this downloader, so injection must finish before
        // subscription.
        bannerApi.fetchBanners()
                .flatMap(new BannerPartitioner(this))
                .subscribe(subscriber, onErrorListener);
    }
}
