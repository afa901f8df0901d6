/*
 * Sends locally deleted plan definitions to the API and removes them from the local repository.
 * The store's deleted-plan list is flat-mapped through PlanDefinitionDeleter, which turns each
 * list into combined delete requests. The results go to a TimedSubscriber wrapping the caller's
 * subscriber. The three fields must be injected before call.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class DeletedPlanDefinitionTask implements Observable.OnSubscribe<Long> {

    PlanDefinitionApi planDefinitionApi;
    PlanDefinitionListLoader planDefinitionStore;
    PlanDefinitionRepository planDefinitionRepository;

    public DeletedPlanDefinitionTask() {}

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        deleteDefinitions(subscriber);
    }

    private void deleteDefinitions(final Subscriber<? super Long> subscriber) {
        TimedSubscriber<Number> timedSubscriber = new TimedSubscriber<>(subscriber, "user deleted plan definitions deleted");
        // Errors from any stage are passed straight to the outer subscriber.
        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        planDefinitionStore.getDeletedPlans().flatMap(new PlanDefinitionDeleter(this)).subscribe(timedSubscriber, errorAction);
    }
}
