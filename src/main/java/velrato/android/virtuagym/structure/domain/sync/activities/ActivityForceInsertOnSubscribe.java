/*
 * When subscribed, loads activities from activityApi and inserts every non-deleted one through
 * ActivityForceInsertMapper, without comparing against local rows. Each insert result goes to a
 * SaveSyncSubscriber tagged SyncType.ACTIVITY. Unlike the download path, nothing is updated or
 * deleted here.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import rx.functions.Action1;

public class ActivityForceInsertOnSubscribe implements rx.Observable.OnSubscribe<Long> {

    @Inject
    ActivityRepository activityApi;

    @Inject
    ActivityInstanceRepository activityRepository;

    @Override
    public void call(final rx.Subscriber<? super Long> finalSubscriber) {
        // Results reach the final subscriber through this wrapper, which is labelled for the
        // force-insert run.
        SaveSyncSubscriber saveSyncSubscriber = new SaveSyncSubscriber(finalSubscriber, "activities force inserted", SyncType.ACTIVITY);

        Action1<Throwable> intermediateSubscriber = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                finalSubscriber.onError(throwable);
            }
        };

        // Errors from loading or inserting go directly to finalSubscriber.onError. This subscribe
        // overload has no completion callback.
        activityApi
                .loadActivities()
                .flatMap(new ActivityForceInsertMapper(this))
                .subscribe(saveSyncSubscriber, intermediateSubscriber);

    }
}
