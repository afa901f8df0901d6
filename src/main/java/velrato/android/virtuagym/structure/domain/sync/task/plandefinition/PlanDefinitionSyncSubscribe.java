/*
 * Combines the platform download and the user plan definition sync and reports to the caller's
 * subscriber through a TimedSubscriber. Both tasks are wrapped as Observables and zipped, and each
 * pair of emissions is combined into null by the function from Actions.toFunc. Subscription and
 * delivery both happen on the io scheduler.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Actions;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

class PlanDefinitionSyncSubscribe implements Observable.OnSubscribe<Long> {

    final PlanDefinitionSyncTask task;

    PlanDefinitionSyncSubscribe(PlanDefinitionSyncTask task){
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(final Subscriber<? super Long> subscriber) {

        Action2<Object, Object> errorAction = Actions.empty();

        // zip emits once per pair, so a value reaches the TimedSubscriber only after both tasks
        // have emitted. An error from either task goes to the outer subscriber.
        Observable
                .zip(
                        Observable.create(task.platformDownloadTask),
                        Observable.create(task.userSyncTask),
                        Actions.toFunc(errorAction)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new TimedSubscriber(subscriber, "plan definition sync task finished"),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                subscriber.onError(throwable);
                            }
                        }
                );
    }
}
