package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Performs a sync to update local plan definitions to the API
 */
class UnsyncedPlanDefinitionSync implements Observable.OnSubscribe<Long> {
    /**
     * All three fields are null after the no-arg constructor and are filled by the members
     * injector. Calling call() before injection would dereference nulls.
     */
    PlanDefinitionListLoader planDefinitionRepository;

    PlanDefinitionApi planDefinitionApi;

    PlanDefinitionRepository planDefinitionStorage;

    public UnsyncedPlanDefinitionSync() {}

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        TimedSubscriber<Number> timedSubscriber = new TimedSubscriber<>(subscriber, "user unsynced plan definitions synced");

        Action1<Throwable> errorAction = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        };

        // Loads the stored plans, uploads each one through PlanDefinitionsToSyncFunc, then reports
        // timing through the wrapped subscriber.
        planDefinitionRepository.getPlansWithPlanId()
                .flatMap(new PlanDefinitionsToSyncFunc(this))
        .subscribe(timedSubscriber, errorAction);
    }
}
