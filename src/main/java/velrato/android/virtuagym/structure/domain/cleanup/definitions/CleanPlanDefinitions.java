/*
 * Clean task that loads standard plans by club from the list loader, flatMaps each emitted list
 * into a deleteAll on the repository, and reports through a ClearSyncSubscriber for the plan
 * definition sync type.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanPlanDefinitions extends CleanTask {

    /**
     * The PlanDefinitionRepository here performs deleteAll via PlanDefinitionCleanFunc; the loader
     * below supplies the lists.
     */
    @Inject PlanDefinitionRepository planDefinitionDeleter;
    @Inject PlanDefinitionListLoader planDefinitionRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean plan definitions", SyncType.PLAN_DEFINITION));
    }

    private void executeSync(ClearSyncSubscriber subscriber) {
        planDefinitionRepository.getStandardPlansByClub()
                .flatMap(new PlanDefinitionCleanFunc(this))
                .subscribe(subscriber);
    }

}
