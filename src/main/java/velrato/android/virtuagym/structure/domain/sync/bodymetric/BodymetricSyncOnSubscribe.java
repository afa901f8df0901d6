/*
 * Runs the three bodymetric sync steps of one task as a single subscription. The unsynced-record
 * upload, the download and the updated-record upload are each wrapped as an observable, merged,
 * and subscribed on the io scheduler. An error from any step is handed to the caller's subscriber,
 * and completion of the merge goes to a SaveSyncSubscriber built around that same subscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import android.util.Log;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

class BodymetricSyncOnSubscribe implements Observable.OnSubscribe<Long> {

    /**
     * Task whose injected step instances are merged on subscription.
     */
    final BodymetricSyncTask task;

    BodymetricSyncOnSubscribe(BodymetricSyncTask task) {
        this.task = task;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {

        Log.d("SyncTask", "Run bodymetric sync task");

        // Merge does not order the three steps. Errors and the completion action reach the outer
        // subscriber; emitted items are dropped by the empty action.
        Observable.merge(
            Observable.create(task.unsyncedUploader),
            Observable.create(task.bodymetricsDownloader),
            Observable.create(task.updatedUploader)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(Actions.empty(), new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    subscriber.onError(throwable);
                }
            }, new SaveSyncSubscriber(subscriber, "bodymetric sync task finished", CacheKey.BODYMETRIC));

    }
}
