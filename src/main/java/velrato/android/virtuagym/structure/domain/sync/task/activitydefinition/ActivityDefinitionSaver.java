/*
 * Turns a list of activity definitions into the store's save operation and serves as the flatMap
 * function of both downloaders. call forwards the list to saveDefinitions and returns its
 * Observable unchanged.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionStore;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ActivityDefinitionSaver implements Func1<List<ActivityDefinition>, Observable<Integer>> {

    ActivityDefinitionStore store;

    @Override
    public Observable<Integer> call(List<ActivityDefinition> activityDefinitions) {
        return store.saveDefinitions(activityDefinitions);
    }
}
