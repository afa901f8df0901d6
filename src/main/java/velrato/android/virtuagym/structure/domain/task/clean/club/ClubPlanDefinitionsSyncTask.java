/*
 * Specializes TimedSubscriber for the plan-definition clean: its run clears ClubCache's plan club
 * entries and then delegates to the inherited run.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Subscriber;

 class ClubPlanDefinitionsSyncTask extends TimedSubscriber {

    final CleanClubPlanDefinitionsTask task;

    ClubPlanDefinitionsSyncTask(CleanClubPlanDefinitionsTask task, Subscriber subscriber, String name) {
        super(subscriber, name);
        this.task = task;
    }

    @Override
    public void run() {
        // Cleared before super.run, on each call to run.
        ClubCache.clearPlanClubs();

        super.run();
    }

}
