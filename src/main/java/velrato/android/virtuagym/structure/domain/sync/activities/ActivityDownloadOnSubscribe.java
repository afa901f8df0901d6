/*
 * Runs the activity download when subscribed. It loads activities through activityApi and hands
 * each emitted list to ActivityListSplitter. The splitter uses this object's injected repositories
 * to delete, insert or update local rows, and each zipped result reaches a SaveSyncSubscriber
 * tagged SyncType.ACTIVITY. All three @Inject fields must be set before call runs, as
 * ActivityDownloadFactory ensures; otherwise the chain fails with a NullPointerException.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.api.activity.repository.ActivityRepository;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import rx.functions.Action1;

class ActivityDownloadOnSubscribe implements rx.Observable.OnSubscribe<Long> {

    @Inject
    ActivityRepository activityApi;

    @Inject
    ActivityInstanceRepository activityRepository;

    @Inject
    ActivityInstanceReader activityDeleteRepository;

    public ActivityDownloadOnSubscribe() {
    }

    @Override
    public void call(final rx.Subscriber<? super Long> finalSubscriber) {
        // The final subscriber is reached through this wrapper for results, along with its label
        // and sync type.
        SaveSyncSubscriber saveSyncSubscriber = new SaveSyncSubscriber(finalSubscriber, "activities downloaded", SyncType.ACTIVITY);

        // Any error from loading, splitting or writing goes straight to the final subscriber and
        // does not pass through saveSyncSubscriber.
        Action1<Throwable> intermediateSubscriber = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                finalSubscriber.onError(throwable);
            }
        };

        // This subscribe overload takes only onNext and onError actions and has an empty
        // completion callback. saveSyncSubscriber therefore sees each zipped result but no
        // completion event.
        activityApi
                .loadActivities()
                .flatMap(new ActivityListSplitter(this))
                .subscribe(saveSyncSubscriber, intermediateSubscriber);
    }
}
