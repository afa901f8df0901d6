/*
 * Loads plan definitions by club from the injected PlanDefinitionListLoader, turns each emitted
 * list into the repository's deleteAll Observable through PlanDefinitionsToCount, and subscribes a
 * ClubPlanDefinitionsSyncTask wrapping the caller's subscriber to the merged result.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Subscriber;

public class CleanClubPlanDefinitionsTask extends CleanTask {

    PlanDefinitionListLoader clubPlanDefinitions;

    /**
     * Read by PlanDefinitionsToCount at flatMap time, so it must be injected before call runs.
     */
    PlanDefinitionRepository planDefinitionsRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        TimedSubscriber clubSubscriber = new ClubPlanDefinitionsSyncTask(this, subscriber, "clean club plan definitions");
        enqueue(clubSubscriber);
    }

    private void enqueue(TimedSubscriber clubSubscriber) {
        clubPlanDefinitions.getPlansByClub()
                .flatMap(new PlanDefinitionsToCount(this))
                .subscribe(clubSubscriber);
    }

}
