/*
 * Mapping step after the whole activity sync: for each value that reaches it, it marks ACTIVITY as
 * synced on the shared event bus and passes the value through unchanged.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.functions.Func1;

class ActivitySyncFinisher implements Func1<Long, Long> {
    final ActivitySyncTask parent;

    ActivitySyncFinisher(ActivitySyncTask parent) {
        this.parent = parent;
    }

    @Override
    public Long call(Long instanceId) {
        parent.syncStatus.markSynced(SyncType.ACTIVITY);
        return instanceId;
    }
}
