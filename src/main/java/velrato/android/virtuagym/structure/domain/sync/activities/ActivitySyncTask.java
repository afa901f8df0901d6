/*
 * Entry point of the activity sync. It holds the four injected step sources and the sync event
 * bus. run() wraps them in an ActivitySyncSubscribe and maps its output through
 * ActivitySyncFinisher, which marks the ACTIVITY sync done.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import android.util.Log;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class ActivitySyncTask extends SyncTask {
    @Inject
    DeletedActivitiesOnSubscribe deletedTask;
    @Inject
    UnsyncedActivitySyncTask unsyncedTask;
    @Inject
    ActivityDownloadOnSubscribe downloadTask;
    @Inject
    UpdatedActivitySyncTask updatedTask;
    
    @Inject SyncEventBus syncStatus;

    public ActivitySyncTask() {
    }

    public Observable<Long> run() {
        Log.d("SyncTask", "Run activity sync task");
        // Each call builds a new observable, and nothing runs until it is subscribed.
        return Observable.create(new ActivitySyncSubscribe(this)).map(new ActivitySyncFinisher(this));
    }
}
