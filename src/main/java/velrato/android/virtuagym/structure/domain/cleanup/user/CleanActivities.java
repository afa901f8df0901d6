/*
 * Clean task that deletes all activity instances through the injected repository and reports to a
 * ClearSyncSubscriber, labelled "clean activities", that wraps the caller's subscriber.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanActivities extends CleanTask {

    @Inject ActivityInstanceRepository activityRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean activities", SyncType.ACTIVITY));
    }

    private void executeSync(ClearSyncSubscriber subscriber) {
        // There is no query step: unlike the definition tasks, deleteAll takes no list, and its
        // result goes straight to the subscriber.
        activityRepository.deleteAll().subscribe(subscriber);
    }

}
