/*
 * Subscribing clears the cached bodymetric definitions and the club activity-definition,
 * plan-definition and app-settings data, along with the club lists tied to activity definitions
 * and plans, then emits a single 0 and completes.
 */
package velrato.android.virtuagym.structure.domain.syncjobs;

import velrato.android.common.structure.domain.cache.CacheHelper;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;

class DefinitionLoader implements Observable.OnSubscribe<Number> {
    final CleanupTasks owner;

    DefinitionLoader(CleanupTasks owner) {
        this.owner = owner;
    }

    @Override
    public void call(Subscriber<? super Number> subscriber) {
        CacheHelper.clear(CacheKey.BODYMETRIC_DEFINITION);
        ClubCache.clearClubData(SyncType.ACTIVITY_DEFINITION);
        ClubCache.clearClubData(SyncType.PLAN_DEFINITION);
        ClubCache.clearClubData(SyncType.CLUB_APP_SETTINGS);
        ClubCache.clearActivityDefinitionClubs();
        ClubCache.clearPlanClubs();

        // Emits 0 because no tasks are run; the clears above happen synchronously on the
        // subscribing thread before this.
        subscriber.onNext(0);
        subscriber.onCompleted();
    }
}
