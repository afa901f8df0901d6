/*
 * Exposes writes to the banner table as Observables of Integer counts. Each operation is a
 * one-shot object built from the arguments and turned into an Observable.
 */
package velrato.android.virtuagym.structure.domain.banner;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.db.banner.operation.BannerDeleteAll;
import velrato.android.virtuagym.structure.domain.db.banner.operation.BannerListDeleter;
import velrato.android.virtuagym.structure.domain.db.banner.operation.BannerListInserter;
import velrato.android.virtuagym.structure.domain.model.banner.Banner;

import java.util.List;

import rx.Observable;

public class BannerStore extends SelectionHelper {

    /**
     * The count comes from BannerListInserter, which handles how existing banners are treated.
     */
    public Observable<Integer> saveBanners(List<Banner> banners) {
        return new BannerListInserter(banners).asObservable();
    }

    public Observable<Integer> deleteBanners(List<Banner> banners) {
        return new BannerListDeleter(banners).asObservable();
    }

    /**
     * Takes no list; BannerDeleteAll decides which rows it removes.
     */
    public Observable<Integer> clearBanners() {
        return new BannerDeleteAll().asObservable();
    }
}
