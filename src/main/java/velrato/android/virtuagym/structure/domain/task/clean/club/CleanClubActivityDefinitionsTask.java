/*
 * Loads the default club activity definitions from the injected query, turns each emitted list
 * into the store's deleteDefinitions Observable through ActivityDefinitionsToCount, and subscribes
 * a ClubActivityDefinitionsSyncTask wrapping the caller's subscriber to the merged result.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Subscriber;

public class CleanClubActivityDefinitionsTask extends CleanTask {

    ActivityDefinitionQuery activityDefinitions;

    /**
     * Package-private so ActivityDefinitionsToCount, in the same package, can read it through the
     * task.
     */
    ActivityDefinitionStore activityDefinitionsRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        TimedSubscriber clubSubscriber = new ClubActivityDefinitionsSyncTask(this, subscriber, "clean club activity definitions");
        enqueue(clubSubscriber);
    }

    private void enqueue(TimedSubscriber clubSubscriber) {
        activityDefinitions.getDefaultClubDefinitions()
                .flatMap(new ActivityDefinitionsToCount(this))
                .subscribe(clubSubscriber);
    }

}
