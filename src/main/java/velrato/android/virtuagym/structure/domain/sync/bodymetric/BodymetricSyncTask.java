/*
 * Defines the bodymetric sync task, whose four fields must be filled by injection before the
 * observable from run is subscribed, because run only builds a lazy observable that reads them on
 * subscription.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;
import rx.Observable;

/**
 * SyncTask for bodymetrics.
 */
public class BodymetricSyncTask extends SyncTask {

    @Inject
    UnsyncedBodymetricsUploader unsyncedUploader;
    @Inject
    BodymetricsDownloader bodymetricsDownloader;
    @Inject
    UpdatedBodymetricsUploader updatedUploader;
    @Inject
    SyncEventBus syncManager;

    /**
     * Each Long that reaches the map first reports BODYMETRIC to syncManager, then passes through
     * unchanged.
     */
    @Override public Observable<Long> run() {
        return Observable.create(new BodymetricSyncOnSubscribe(this))
            .map(new BodymetricSyncFinisher(this));
    }

}
