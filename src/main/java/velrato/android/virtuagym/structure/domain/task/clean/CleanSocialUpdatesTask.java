/*
 * Wraps the caller's subscriber in a ClearSyncSubscriber labelled "clean social updates" and
 * tagged SyncType.SOCIAL_UPDATES, then subscribes it to the Observable from the injected
 * repository's clearSocialUpdates().
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import velrato.android.virtuagym.structure.domain.db.socialupdate.SocialUpdateRepository;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Subscriber;

public class CleanSocialUpdatesTask extends CleanTask {

    /**
     * Set by CleanSocialUpdatesTaskMembersInjector; call dereferences it, so the task must be
     * injected first.
     */
    SocialUpdateRepository socialUpdates;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        enqueue(new ClearSyncSubscriber(subscriber, "clean social updates", SyncType.SOCIAL_UPDATES));
    }

    private void enqueue(final ClearSyncSubscriber clearSubscriber) {
        socialUpdates.clearSocialUpdates()
                .subscribe(clearSubscriber);
    }
}
