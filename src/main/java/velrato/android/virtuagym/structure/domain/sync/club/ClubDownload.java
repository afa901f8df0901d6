/*
 * Downloads the club list from ClubListLoader when subscribed and passes each list to
 * ClubListDownloadFunc. That function removes the list through ClubDataSource and then saves it.
 * Save results go to a SaveSyncSubscriber built with the caller's subscriber, a message and
 * CacheKey.CLUB, and errors go directly to the caller's onError.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.api.club.provider.ClubListLoader;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSource;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Downloads all clubs and updates the locally stored clubs with them.
 */
class ClubDownload implements Observable.OnSubscribe<Long> {

    ClubListLoader clubRepository;
    ClubDataSource clubDataSource;

    public ClubDownload() { }

    @Override public void call(final Subscriber<? super Long> subscriber) {
        SaveSyncSubscriber injectedSubscriber =
            new SaveSyncSubscriber(subscriber, "clubs downloaded", CacheKey.CLUB);
        Action1<Throwable> errorHandler = new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        clubRepository.load()
            .flatMap(new ClubListDownloadFunc(this))
            .subscribe(injectedSubscriber, errorHandler);
    }
}
