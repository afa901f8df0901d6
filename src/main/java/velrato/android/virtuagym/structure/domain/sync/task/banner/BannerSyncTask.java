/*
 * Runs the banner sync. run logs a debug line and wraps the injected BannerDownloader in an
 * Observable, so each subscription fetches afresh.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import android.util.Log;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import rx.Observable;

public class BannerSyncTask extends SyncTask {

    BannerDownloader bannerDownloader;

    @Override
    public Observable<Long> run() {
        Log.d("SyncTask", "Run banner sync task");
        return Observable.create(bannerDownloader);
    }
}
