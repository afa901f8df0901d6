/*
 * Specializes TimedSubscriber for the activity-definition clean: its run clears ClubCache's
 * activity-definition club entries and then delegates to the inherited run.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.sync.ClubCache;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Subscriber;

 class ClubActivityDefinitionsSyncTask extends TimedSubscriber {

    final CleanClubActivityDefinitionsTask task;

    /**
     * The raw Subscriber and the name go straight to TimedSubscriber.
     */
    ClubActivityDefinitionsSyncTask(CleanClubActivityDefinitionsTask task, Subscriber subscriber, String name) {
        super(subscriber, name);
        this.task = task;
    }

    @Override
    public void run() {
        ClubCache.clearActivityDefinitionClubs();

        super.run();
    }

}
