package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.af;
import rx.ag;
import rx.b.d_2;
import rx.b.f;

/**
 * Performs a sync to update local plan definitions to the API
 */
class UnsyncedPlanDefinitionSync implements af<Long> {
    /**
     * All three fields are null after the no-arg constructor and are filled by the members
     * injector. Calling a() before injection would dereference nulls.
     */
    PlanDefinitionListLoader planDefinitionRepository;

    PlanDefinitionApi planDefinitionApi;

    PlanDefinitionRepository planDefinitionStorage;

    public UnsyncedPlanDefinitionSync() {}

    @Override
    public void a(final ag<? super Long> subscriber) {
        TimedSubscriber<Long> timedSubscriber = new TimedSubscriber<>(subscriber, "user unsynced plan definitions synced");

        f emptyFunc = d_2.a();

        // Loads the stored plans, uploads each one through PlanDefinitionsToSyncFunc, then reports
        // timing through the wrapped subscriber.
        planDefinitionRepository.getPlansWithPlanId()
                .a(new PlanDefinitionsToSyncFunc(this))
        .a(timedSubscriber, emptyFunc);
    }
}
