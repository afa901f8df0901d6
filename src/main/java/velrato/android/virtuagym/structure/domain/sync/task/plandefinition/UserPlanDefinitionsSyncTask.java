package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.b.d_2;
import rx.schedulers.Schedulers;

/**
 * Combines deletedTask, localTask and userDownloadTask as three OnSubscribe sources on
 * Schedulers.io(). It reports through a SaveSyncSubscriber tagged PLAN_DEFINITION_MINE. All three
 * fields must be injected before call.
 */
class UserPlanDefinitionsSyncTask implements Observable.OnSubscribe<Long> {

    DeletedPlanDefinitionTask deletedTask;
    UnsyncedPlanDefinitionSync localTask;
    UserPlanDefinitionTask userDownloadTask;

    public UserPlanDefinitionsSyncTask() {}

    @Override
    public void call(Subscriber<? super Long> subscriber) {

        Observable
                .a(
                    Observable.a(deletedTask),
                    Observable.a(localTask),
                    Observable.a(userDownloadTask)
                )
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(
                        d_2.a(),d_2.a(),
                        new SaveSyncSubscriber(subscriber, "user plan definitions synced", SyncType.PLAN_DEFINITION_MINE)
                );
    }
}
