package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.ag;

/**
 * Clean task for the club's standard plans: planDefinitionRepository holds the
 * PlanDefinitionListLoader that lists them, and planDefinitionDeleter, a PlanDefinitionRepository,
 * removes them. Go by the types, not the field names.
 */
public class CleanPlanDefinitions extends CleanTask {

    @Inject PlanDefinitionRepository planDefinitionDeleter;
    @Inject PlanDefinitionListLoader planDefinitionRepository;

    @Override
    public void run(ag<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean plan definitions", SyncType.PLAN_DEFINITION));
    }

    private void executeSync(ClearSyncSubscriber subscriber) {
        planDefinitionRepository.getStandardPlansByClub()
                .a(new PlanDefinitionCleanFunc(this))
                .a(subscriber);
    }

}
