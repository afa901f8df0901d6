/*
 * Wraps the caller's subscriber in a ClearSyncSubscriber labelled "clean banners" and tagged
 * SyncType.BANNER, then subscribes it to the Observable from the injected BannerStore's
 * clearBanners().
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.banner.BannerStore;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Subscriber;

public class CleanBannersTask extends CleanTask {

    /**
     * Assigned by CleanBannersTaskMembersInjector in this package; it is null until then, and call
     * would fail on it.
     */
    BannerStore banners;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        enqueue(new ClearSyncSubscriber(subscriber, "clean banners", SyncType.BANNER));
    }

    private void enqueue(final ClearSyncSubscriber clearSubscriber) {
        banners.clearBanners()
                .subscribe(clearSubscriber);
    }

}
