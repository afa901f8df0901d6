/*
 * Wraps the caller's subscriber in a ClearSyncSubscriber labelled "clean groups" and tagged
 * SyncType.GROUPS, then subscribes it to the Observable from the injected FitGroupClearer's
 * clearFitGroups().
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.fitgroup.FitGroupClearer;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Subscriber;

public class CleanGroupsTask extends CleanTask {

    /**
     * Package-private for CleanGroupsTaskMembersInjector; call fails on it if the task was never
     * injected.
     */
    FitGroupClearer groups;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        enqueue(new ClearSyncSubscriber(subscriber, "clean groups", SyncType.GROUPS));
    }

    private void enqueue(final ClearSyncSubscriber clearSubscriber) {
        groups.clearFitGroups()
                .subscribe(clearSubscriber);
    }

}
