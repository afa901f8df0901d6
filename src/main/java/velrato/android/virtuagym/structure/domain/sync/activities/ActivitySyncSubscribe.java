/*
 * Runs the four activity sync steps of an ActivitySyncTask as one chain and reports to the
 * caller's subscriber. Values from the steps are dropped, an error from any step goes to the
 * caller's onError, and completion goes through a TimedSubscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.activities;

import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

class ActivitySyncSubscribe implements Observable.OnSubscribe<Long> {
    final ActivitySyncTask parent;

    ActivitySyncSubscribe(ActivitySyncTask parent) {
        this.parent = parent;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        // concat subscribes to each step only after the previous one completes, so deletions go
        // first, then inserts, then the download, then updates. A step that never completes holds
        // up the rest. Both subscription and delivery run on IO scheduler threads.
        Observable.concat(
                Observable.create(parent.deletedTask),
                Observable.create(parent.unsyncedTask),
                Observable.create(parent.downloadTask),
                Observable.create(parent.updatedTask))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        Actions.empty(),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                subscriber.onError(throwable);
                            }
                        },
                        new TimedSubscriber(subscriber, "activity sync task finished"));
    }
}
