/*
 * When subscribed, reads the stored clubs through ClubListQuery and flatMaps them through the
 * injected ClubDefinitionsLoader. Completion is reported to a TimedSubscriber that wraps the
 * caller's subscriber. Errors from either stage go directly to the caller's onError.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class ClubActivityDefinitionDownload implements Observable.OnSubscribe<Long> {

    ClubListQuery repository;
    ClubDefinitionsLoader syncer;

    public ClubActivityDefinitionDownload() { }

    @Override public void call(final Subscriber<? super Long> subscriber) {
        TimedSubscriber injectedSubscriber =
            new TimedSubscriber<>(subscriber, "club activity definitions sync task finished");
        Action1<Throwable> errorHandler = new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // syncer is itself the flatMap function, so it receives whatever getClubs emits.
        repository.getClubs()
            .flatMap(syncer)
            .subscribe(injectedSubscriber, errorHandler);
    }
}
