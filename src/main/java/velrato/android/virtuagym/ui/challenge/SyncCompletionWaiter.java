/*
 * Collects sync events until both the activity and the bodymetric sync have been seen, then calls
 * the subclass's onSync.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.cache.CacheKeyed;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.sync.SyncTypeSubscriber;

/**
 * Calls onSync once both the activity and the bodymetric sync have completed.
 */
abstract class SyncCompletionWaiter extends SyncTypeSubscriber {
    /**
     * These flags are never cleared, so once both are set, every later event passed to call
     * triggers onSync again.
     */
    private boolean activitySynced;
    private boolean bodymetricSynced;

    @Override public void call(CacheKeyed event) {
        // Events are compared by identity, so only the SyncType.ACTIVITY and CacheKey.BODYMETRIC
        // constants count, arriving in either order.
        if (event == SyncType.ACTIVITY) {
            activitySynced = true;
        } else if (event == CacheKey.BODYMETRIC) {
            bodymetricSynced = true;
        }

        if (activitySynced && bodymetricSynced) {
            onSync();
        }
    }
}
