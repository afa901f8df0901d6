/*
 * When subscribed, reads the stored clubs through ClubListQuery and flatMaps them through
 * ClubListToPlanDefinitions, which fetches and saves each club's plan definitions. Completion goes
 * to a TimedSubscriber that wraps the caller's subscriber, and errors go straight to the caller's
 * onError.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.db.club.ClubListQuery;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class ClubPlanDefinitionDownload implements Observable.OnSubscribe<Long> {

    ClubListQuery clubRepository;
    ClubListToPlanDefinitions planDefinitionDownloader;

    public ClubPlanDefinitionDownload() { }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        TimedSubscriber injectedSubscriber =
            new TimedSubscriber<>(subscriber, "club plan definitions sync task finished");
        Action1<Throwable> errorHandler = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // planDefinitionDownloader must be injected before this runs, because it is the flatMap
        // function.
        clubRepository.getClubs()
            .flatMap(planDefinitionDownloader)
            .subscribe(injectedSubscriber, errorHandler);
    }
}
