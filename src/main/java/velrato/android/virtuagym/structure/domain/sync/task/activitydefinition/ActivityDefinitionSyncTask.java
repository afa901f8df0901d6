/*
 * Defines the activity definition sync step. run logs a debug line and returns a cold Observable,
 * and each subscription starts both downloads through ActivityDefinitionSyncOnSubscribe.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class ActivityDefinitionSyncTask extends SyncTask {

    ActivityDefinitionDownloader activityDefinitionDownloader;

    UserActivityDefinitionDownloader userActivityDefinitionDownloader;

    @Override
    public Observable<Long> run() {
        Log.d("SyncTask", "Run activity definition sync task");

        return Observable.create(new ActivityDefinitionSyncOnSubscribe(this));
    }
}
