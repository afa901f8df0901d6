/*
 * Downloads the platform's plan definitions and saves them. The API result is flat-mapped through
 * PlanDefinitionSaver, and each saved result goes to a SaveSyncSubscriber tagged PLAN_DEFINITION
 * that wraps the caller's subscriber. Errors from the download or the save are forwarded to that
 * subscriber. Both fields must be injected before call.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class PlatformPlanDefinitionTask implements Observable.OnSubscribe<Long> {

    PlanDefinitionApi planDefinitionApi;
    PlanDefinitionSaver saver;

    public PlatformPlanDefinitionTask() {}

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        SaveSyncSubscriber timedSubscriber = new SaveSyncSubscriber(subscriber, "platform plan definitions downloaded", SyncType.PLAN_DEFINITION);
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        planDefinitionApi.getPlanDefinitions().flatMap(saver).subscribe(timedSubscriber, errorAction);
    }
}
