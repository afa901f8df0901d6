/*
 * Runs the body metric definition sync as a SyncTask. run logs a debug line and wraps the injected
 * download in Observable.create, so nothing is downloaded until the result is subscribed.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class BodyMetricDefinitionSyncTask extends SyncTask {
    BodyMetricDefinitionDownload download;
    public BodyMetricDefinitionSyncTask() { }

    public @Override Observable<Long> run() {
        Log.d("SyncTask", "Run bodymetric definition sync task");
        // Each subscription calls the download's call again, repeating the load and save.
        return Observable.create(download);
    }

}
