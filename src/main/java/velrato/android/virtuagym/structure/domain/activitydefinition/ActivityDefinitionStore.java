/*
 * Exposes writes to the activity definition tables as Observables of Integer counts, delegating
 * each list to a one-shot inserter or deleter object.
 */
package velrato.android.virtuagym.structure.domain.activitydefinition;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.activitydefinition.store.ActivityDefinitionDeleter;
import velrato.android.virtuagym.structure.domain.activitydefinition.store.ActivityDefinitionInserter;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

import rx.Observable;

public class ActivityDefinitionStore extends SelectionHelper {

    /**
     * The emitted count comes from ActivityDefinitionInserter and includes only definitions whose
     * row insert returned a positive id.
     */
    public Observable<Integer> saveDefinitions(List<ActivityDefinition> definitions) {
        return new ActivityDefinitionInserter(definitions).asObservable();
    }

    /**
     * The emitted count covers only rows removed from activitydef; deleted instruction rows are
     * not included.
     */
    public Observable<Integer> deleteDefinitions(List<ActivityDefinition> definitions) {
        return new ActivityDefinitionDeleter(definitions).asObservable();
    }
}
