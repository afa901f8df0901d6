package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.b.d_2;
import rx.b.f;
import rx.schedulers.Schedulers;

class PlanDefinitionSyncSubscribe implements Observable.OnSubscribe<Long> {

    final PlanDefinitionSyncTask task;

    PlanDefinitionSyncSubscribe(PlanDefinitionSyncTask task){
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Subscriber<? super Long> subscriber) {

        f errorAction = d_2.a();

        // Combines the platform download and the user sync as two OnSubscribe sources, plus a
        // third argument built from errorAction, on Schedulers.io(). It ends in a plain
        // TimedSubscriber.
        Observable
                .a(
                        Observable.a(task.platformDownloadTask),
                        Observable.a(task.userSyncTask),
                        d_2.a(errorAction)
                )
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(
                        new TimedSubscriber(subscriber, "plan definition sync task finished"),
                        d_2.a()
                );
    }
}
