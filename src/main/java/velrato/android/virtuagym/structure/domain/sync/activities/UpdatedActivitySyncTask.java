/*
 * Sync step that pushes local activity changes. findUpdated reads the changed activities,
 * UpdatedActivitiesMapper turns them into update requests that mark each activity clean on reply,
 * and the values reach the caller through a TimedSubscriber. ActivitySyncSubscribe runs this step
 * last of its four.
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
import rx.functions.Func1;
import rx.functions.Action1;

/**
 * Send all updated activities to the API.
 */

class UpdatedActivitySyncTask implements Observable.OnSubscribe<Long> {
    @Inject ActivityInstanceReader activityStore;
    @Inject ActivityRepository activityApi;
    /**
     * UpdatedActivityResponseMapper uses this to mark activities clean once their update reply
     * arrives.
     */
    @Inject ActivityInstanceRepository cache;

    public UpdatedActivitySyncTask() {
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        TimedSubscriber timedSubscriber = new TimedSubscriber(subscriber, "updated activities updated");
        // This action forwards errors to the caller's subscriber and is handed over together with
        // the timed subscriber at the end of the chain.
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        Func1<List<ActivityInstance>, Observable<Number>>
                mapper = new UpdatedActivitiesMapper(this);

        // The chain starts only here, and each subscription to the step reads the store again.
        activityStore.
                findUpdated().
                flatMap(mapper).
                subscribe(timedSubscriber, errorAction);
    }
}
