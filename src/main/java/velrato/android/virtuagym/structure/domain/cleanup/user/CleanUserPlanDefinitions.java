/*
 * Clean task that loads custom plans by club, flatMaps each emitted list into a deleteAll on the
 * plan repository, and reports to a ClearSyncSubscriber for the user's own plan definitions sync
 * type.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanUserPlanDefinitions extends CleanTask {

    /**
     * This PlanDefinitionRepository performs the deletes via UserPlanDefinitionCleanFunc; the
     * loader below supplies the custom plan lists.
     */
    @Inject PlanDefinitionRepository planDefinitionDeleter;
    @Inject PlanDefinitionListLoader planDefinitionRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean user plan definitions", SyncType.PLAN_DEFINITION_MINE));
    }

    private void executeSync(ClearSyncSubscriber subscriber) {
        planDefinitionRepository.getCustomPlansByClub()
                .flatMap(new UserPlanDefinitionCleanFunc(this))
                .subscribe(subscriber);
    }

}
