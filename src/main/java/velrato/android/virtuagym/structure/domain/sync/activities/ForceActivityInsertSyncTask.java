/*
 * Sync task that forces activity inserts: run() logs and wraps the injected insertSource, whose
 * call runs once for each subscription.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import android.util.Log;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class ForceActivityInsertSyncTask extends SyncTask {
    @Inject
    ActivityForceInsertOnSubscribe insertSource;

    public Observable<Long> run() {
        Log.d("SyncTask", "Run force insert activity sync task");
        return Observable.create(insertSource);
    }
}
