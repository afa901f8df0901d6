/*
 * Clears the injected ClubDataSource through a ClearSyncSubscriber keyed by CacheKey.CLUB rather
 * than a SyncType. It then removes the settings under the "primary_club." prefix and saves them.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.common.Api;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.club.ClubDataSource;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;

import rx.Subscriber;

public class CleanClubsTask extends CleanTask {

    ClubDataSource clubs;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        // The settings clear runs as soon as subscribe returns; it does not wait for clearAll to
        // emit or complete.
        enqueue(new ClearSyncSubscriber(subscriber, "clean clubs", CacheKey.CLUB));
        clearPrimaryClub();
    }

    private void enqueue(final ClearSyncSubscriber clearSubscriber) {
        clubs.clearAll()
                .subscribe(clearSubscriber);
    }

    /**
     * This runs on every subscription, because call invokes it unconditionally. Api.settings.save
     * follows directly after the clear.
     */
    private void clearPrimaryClub() {
        Api.settings.clearPrefix("primary_club.");
        Api.settings.save();
    }

}
