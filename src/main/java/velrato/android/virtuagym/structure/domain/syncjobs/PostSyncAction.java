package velrato.android.virtuagym.structure.domain.syncjobs;

import velrato.android.common.Globals;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.b.h;

class PostSyncAction implements h<Number, Number> {
    final CleanupTasks owner;

    PostSyncAction(CleanupTasks owner) {
        this.owner = owner;
    }

    @Override
    public Number a(Number count) {
        ClubCache.clearClubData(SyncType.SYNC);

        Globals.preferences.setString("profile.authtype", "authtype.none");
        Globals.preferences.setBoolean("acount_error", false);

        Globals.preferences.setLong("preload_timestamp", 0L);
        return count;
    }
}
