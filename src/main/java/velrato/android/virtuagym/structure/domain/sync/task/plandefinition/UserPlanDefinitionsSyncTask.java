/*
 * Runs the user's plan definition sync as three steps in a fixed order: the deleted-definition
 * task, then localTask, then the download of the user's definitions. Emitted values are ignored,
 * so only completion and errors matter. An error goes to the outer subscriber. Completion of all
 * three steps runs the SaveSyncSubscriber tagged PLAN_DEFINITION_MINE.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

class UserPlanDefinitionsSyncTask implements Observable.OnSubscribe<Long> {

    DeletedPlanDefinitionTask deletedTask;
    UnsyncedPlanDefinitionSync localTask;
    UserPlanDefinitionTask userDownloadTask;

    public UserPlanDefinitionsSyncTask() {}

    @Override
    public void call(final Subscriber<? super Long> subscriber) {

        // concat subscribes to each step only after the previous one completes, so a step that
        // emits but never completes holds back the steps after it.
        Observable
                .concat(
                    Observable.create(deletedTask),
                    Observable.create(localTask),
                    Observable.create(userDownloadTask)
                )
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
                        new SaveSyncSubscriber(subscriber, "user plan definitions synced", SyncType.PLAN_DEFINITION_MINE)
                );
    }
}
