/*
 * Sync step that uploads activities not yet on the server. It reads them from the local store,
 * maps the list through UnsyncedActivitiesMapper into insert requests, and hands each resulting
 * value to a TimedSubscriber wrapped around the caller's subscriber. Errors anywhere in the chain
 * go straight to the caller's onError.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import java.util.List;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.model.activity.ActivityInstance;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Insert all unsynced activities through the API.
 */

class UnsyncedActivitySyncTask implements Observable.OnSubscribe<Long> {
    @Inject ActivityRepository activityApi;
    @Inject ActivityInstanceReader activityStore;
    /**
     * ActivityInsertResponseMapper uses this to store the remote id once an insert reply carries
     * one.
     */
    @Inject ActivityInstanceRepository cache;

    public UnsyncedActivitySyncTask() {
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        TimedSubscriber timedSubscriber = new TimedSubscriber(subscriber, "unsynced activities synced");

        Func1<List<ActivityInstance>, Observable<Number>>
                mapper = new UnsyncedActivitiesMapper(this);

        // Nothing is read or requested until this subscribe, and each subscription to the step
        // reads the store again.
        activityStore
                .findUnsynced()
                .flatMap(mapper)
                .subscribe(timedSubscriber, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                });
    }
}
