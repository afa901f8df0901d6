/*
 * Downloads the user's own plan definitions and stores them through PlanDefinitionSaver, reporting
 * to a TimedSubscriber around the caller's subscriber. It has the same shape as the platform task
 * but calls getMyPlanDefinitions and does not use a SaveSyncSubscriber.
 * UserPlanDefinitionsSyncTask runs it last in its sequence. Errors are forwarded to the outer
 * subscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class UserPlanDefinitionTask implements Observable.OnSubscribe<Long> {

    PlanDefinitionApi planDefinitionApi;
    PlanDefinitionSaver saver;

    public UserPlanDefinitionTask() {}

    @SuppressWarnings("unchecked")
    @Override
    public void call(final Subscriber<? super Long> subscriber) {

        TimedSubscriber<Void> timedSubscriber = new TimedSubscriber<>(subscriber, "user plan definitions downloaded");
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        planDefinitionApi.getMyPlanDefinitions().flatMap(saver).subscribe(timedSubscriber, errorAction);
    }
}
