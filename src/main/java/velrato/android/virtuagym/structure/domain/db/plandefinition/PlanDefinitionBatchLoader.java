/*
 * flatMap step that loads each plan's activity instances. For every definition it asks the
 * ActivityInstanceReader for that plan's instances, lets a PlanDefinitionGrouper attach them
 * grouped by day, and zips the per-plan streams. Groupers append finished definitions to the
 * shared results list, and the zip function sorts that list back into input order before emitting
 * it.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.activityinstance.ActivityInstanceReader;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class PlanDefinitionBatchLoader implements Func1<List<PlanDefinition>, Observable<List<PlanDefinition>>> {

    private ActivityInstanceReader source;
    /**
     * Shared accumulator that groupers write and the sort function returns; nothing here clears
     * it, so a second call on this loader adds to it.
     */
    List<PlanDefinition> results = new ArrayList<>();

    public PlanDefinitionBatchLoader(ActivityInstanceReader source) {
        this.source = source;
    }

    @Override
    public Observable<List<PlanDefinition>> call(List<PlanDefinition> definitions) {
        // An empty input is emitted as is, giving exactly one emission without building any zip.
        if (definitions.isEmpty()) {
            return Observable.just(definitions);
        } else {
            return zipAndSortDefinitions(definitions);
        }
    }

    @NonNull private Observable<List<PlanDefinition>> zipAndSortDefinitions(List<PlanDefinition> definitions) {
        return Observable.zip(createDefinitionObservables(definitions), new PlanDefinitionSortFunction(this, definitions));
    }

    private List<Observable<PlanDefinition>> createDefinitionObservables(List<PlanDefinition> definitions) {
        List<Observable<PlanDefinition>> listWithActivities = new ArrayList<>();

        for (int i = 0; i < definitions.size(); i++) {
            PlanDefinition definition = definitions.get(i);
            listWithActivities.add(source.getForPlan(definition).map(new PlanDefinitionGrouper(this, definition)));
        }

        return listWithActivities;
    }
}
