/*
 * Runs the deleted-activity sync on subscription. It reads locally deleted activities through
 * activityDeleteRepository and passes them to DeleteActivitiesMapper, which removes them on the
 * server and then locally. Each combined result goes to a TimedSubscriber that wraps the final
 * subscriber. The three injected fields must be set before call runs, which
 * DeletedActivitiesProvider does.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import rx.functions.Action1;

class DeletedActivitiesOnSubscribe implements rx.Observable.OnSubscribe<Long> {

    @Inject
    ActivityRepository activityApi;

    @Inject
    ActivityInstanceReader activityDeleteRepository;

    @Inject
    ActivityInstanceRepository activityRepository;

    public DeletedActivitiesOnSubscribe() {
    }

    @Override
    public void call(final rx.Subscriber<? super Long> finalSubscriber) {
        // Wraps the final subscriber with a label. Number is used because combineRequests emits
        // that type.
        TimedSubscriber<Number> intermediateSubscriber = new TimedSubscriber<>(finalSubscriber, "deleted activities deleted");

        // Errors from reading, the server calls or the local deletes go straight to the final
        // subscriber.
        Action1<Throwable> onDeletedActivitiesError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                finalSubscriber.onError(throwable);
            }
        };

        // Read what needs to be deleted
        activityDeleteRepository.getDeleted()
                .flatMap(new DeleteActivitiesMapper(this))
                .subscribe(intermediateSubscriber, onDeletedActivitiesError);
    }
}
