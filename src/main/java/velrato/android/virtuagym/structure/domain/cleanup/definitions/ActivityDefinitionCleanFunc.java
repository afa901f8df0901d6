/*
 * Turns each emitted list of activity definitions into the delete Observable from the parent
 * task's store, for use in flatMap.
 */
package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ActivityDefinitionCleanFunc implements Func1<List<ActivityDefinition>, Observable<Integer>> {

    /**
     * The store is read through this reference on each call, so the parent must be injected before
     * the function runs.
     */
    final CleanActivityDefinitions parent;

    ActivityDefinitionCleanFunc(CleanActivityDefinitions parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Integer> call(List<ActivityDefinition> activityDefinitions) {
        return parent.activityDefinitionDeleter.deleteDefinitions(activityDefinitions);
    }

}
