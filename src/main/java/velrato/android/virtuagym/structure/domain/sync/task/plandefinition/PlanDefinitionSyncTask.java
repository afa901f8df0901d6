/*
 * Sync task that logs its start and returns a lazy Observable. PlanDefinitionSyncSubscribe does
 * the work on subscription, using the platform download task and the user sync task held in the
 * two fields.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class PlanDefinitionSyncTask extends SyncTask {

    PlatformPlanDefinitionTask platformDownloadTask;
    UserPlanDefinitionsSyncTask userSyncTask;

    @Override
    public Observable<Long> run(){
        Log.d("SyncTask", "Run plan definition sync task");
        return Observable.create(new PlanDefinitionSyncSubscribe(this));
    }
}
