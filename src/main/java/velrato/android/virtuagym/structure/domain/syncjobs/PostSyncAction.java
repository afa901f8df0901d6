/*
 * Map step that syncAll applies to each task count: it clears club sync data, sets
 * "profile.authtype" to "authtype.none", sets "acount_error" to false and "preload_timestamp" to
 * 0, then returns the count unchanged.
 */
package velrato.android.virtuagym.structure.domain.syncjobs;

import velrato.android.common.Api;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.functions.Func1;

class PostSyncAction implements Func1<Number, Number> {
    final CleanupTasks owner;

    PostSyncAction(CleanupTasks owner) {
        this.owner = owner;
    }

    @Override
    public Number call(Number count) {
        ClubCache.clearClubData(SyncType.SYNC);

        Api.settings.setString("profile.authtype", "authtype.none");
        Api.settings.setBoolean("acount_error", false);

        Api.settings.setLong("preload_timestamp", 0L);
        return count;
    }
}
