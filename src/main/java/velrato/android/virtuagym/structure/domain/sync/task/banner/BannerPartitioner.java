/*
 * Splits a fetched banner list by its deletion flag and applies both halves to the banner store.
 * Flagged banners go to deleteBanners, the rest go to saveBanners, and the two results are zipped
 * into one Observable.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import velrato.android.virtuagym.structure.domain.model.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class BannerPartitioner implements Func1<List<Banner>, Observable<Void>> {
    final BannerDownloader downloader;

    BannerPartitioner(BannerDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public Observable<Void> call(List<Banner> banners) {
        List<Banner> marked = new ArrayList<>();
        List<Banner> unmarked = new ArrayList<>();

        // Split into banners to delete and banners to save
        for (int i = 0; i < banners.size(); i++) {
            Banner banner = banners.get(i);

            if (banner.isDeleted()) {
                marked.add(banner);
            } else {
                unmarked.add(banner);
            }
        }

        Action2<Object, Object> onErrorListener = Actions.empty();

        // Each zipped item is the null returned by the no-op function built with Actions.toFunc.
        Observable merged = Observable.zip(storeMarked(marked), storeUnmarked(unmarked), Actions.toFunc(onErrorListener));

        merged.subscribeOn(Schedulers.io());
        merged.observeOn(Schedulers.io());

        return merged;
    }

    private Observable<Integer> storeMarked(List<Banner> marked) {
        return downloader.bannerStore.deleteBanners(marked);
    }

    private Observable<Integer> storeUnmarked(List<Banner> unmarked) {
        return downloader.bannerStore.saveBanners(unmarked);
    }
}
