/*
 * Maps each emitted list of activity definitions to the Integer Observable returned by the task's
 * ActivityDefinitionStore.deleteDefinitions, serving as the flatMap step of
 * CleanClubActivityDefinitionsTask.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

 class ActivityDefinitionsToCount implements Func1<List<ActivityDefinition>, Observable<Integer>> {

    final CleanClubActivityDefinitionsTask task;

    ActivityDefinitionsToCount(CleanClubActivityDefinitionsTask task) {
        this.task = task;
    }

    @Override
    public Observable<Integer> call(List<ActivityDefinition> activityDefinitions) {
        // Reads the store field at call time, so the task must already be injected.
        return task.activityDefinitionsRepository.deleteDefinitions(activityDefinitions);
    }

}
