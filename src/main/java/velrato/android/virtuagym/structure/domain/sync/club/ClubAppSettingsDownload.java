/*
 * Downloads club app settings when subscribed. It reads the stored clubs through ClubListQuery and
 * flatMaps them through the injected ClubLoader. Results go to a SaveSyncSubscriber built with the
 * caller's subscriber, a finish message and SyncType.CLUB_APP_SETTINGS. Errors from either stage
 * are forwarded to the caller's onError.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class ClubAppSettingsDownload implements Observable.OnSubscribe<Long> {

    ClubListQuery repository;
    ClubLoader syncer;

    public ClubAppSettingsDownload() { }

    @Override public void call(final Subscriber<? super Long> subscriber) {
        SaveSyncSubscriber injectedSubscriber =
            new SaveSyncSubscriber(subscriber, "club app settings downloaded : sync task finished",
                SyncType.CLUB_APP_SETTINGS);
        Action1<Throwable> errorHandler = new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // The ClubLoader is used directly as the flatMap function, so it receives each club
        // emission.
        repository.getClubs()
            .flatMap(syncer)
            .subscribe(injectedSubscriber, errorHandler);
    }
}
