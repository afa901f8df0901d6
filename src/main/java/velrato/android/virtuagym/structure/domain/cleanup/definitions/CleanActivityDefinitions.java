/*
 * Clean task that queries club activity definitions, deletes each emitted list through the store,
 * and reports to a ClearSyncSubscriber that wraps the caller's subscriber. The query runs first,
 * and flatMap starts one delete per emitted list.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionQuery;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanActivityDefinitions extends CleanTask {

    /**
     * Source of the lists to delete; both fields must be set by the members injector before call
     * runs.
     */
    @Inject ActivityDefinitionQuery activityDefinitionRepository;
    @Inject ActivityDefinitionStore activityDefinitionDeleter;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        executeSync(new ClearSyncSubscriber(subscriber, "clean activity definitions", SyncType.ACTIVITY_DEFINITION));
    }

    private void executeSync(TimedSubscriber subscriber) {
        activityDefinitionRepository.getClubDefinitions()
                .flatMap(new ActivityDefinitionCleanFunc(this))
                .subscribe(subscriber);
    }

}
