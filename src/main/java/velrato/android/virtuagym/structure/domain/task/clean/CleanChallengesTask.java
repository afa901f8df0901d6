/*
 * Wraps the caller's subscriber in a ClearSyncSubscriber labelled "clean challenges" and tagged
 * SyncType.CHALLENGES, then subscribes it to the Observable returned by the injected
 * ChallengeCounter's count().
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import velrato.android.virtuagym.structure.domain.db.challenge.ChallengeCounter;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Subscriber;

public class CleanChallengesTask extends CleanTask {

    /**
     * Package-private so CleanChallengesTaskMembersInjector can assign it; it is null until
     * injection, and call would fail on it.
     */
    ChallengeCounter challenges;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        enqueue(new ClearSyncSubscriber(subscriber, "clean challenges", SyncType.CHALLENGES));
    }

    private void enqueue(final ClearSyncSubscriber clearSubscriber) {
        challenges.count()
                .subscribe(clearSubscriber);
    }

}
