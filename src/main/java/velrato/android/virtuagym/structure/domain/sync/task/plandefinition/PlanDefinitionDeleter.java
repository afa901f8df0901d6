/*
 * Turns a list of plan definitions into one combined Observable. For each definition it chains the
 * API delete with a local delete through PlanDefinitionDeleteResponseMapper, then passes all these
 * per-definition Observables to the API's combineRequests. DeletedPlanDefinitionTask flat-maps its
 * deleted-plan list through this function.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class PlanDefinitionDeleter implements Func1<List<PlanDefinition>, Observable<Number>> {

    final DeletedPlanDefinitionTask task;

    PlanDefinitionDeleter(DeletedPlanDefinitionTask task){
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<Number> call(List<PlanDefinition> planDefinitions) {

        List<Observable<Integer>> deleteRequests = buildDeleteRequests(planDefinitions);

        return task.planDefinitionApi.combineRequests(deleteRequests);
    }

    @NonNull
    private List<Observable<Integer>> buildDeleteRequests(List<PlanDefinition> planDefinitions) {
        List<Observable<Integer>> deleteRequests = new ArrayList<>();
        // Creates one Observable per definition, in list order. An empty input passes an empty
        // list to combineRequests.
        for(int i=0;i<planDefinitions.size();i++){
            PlanDefinition planDefinition = planDefinitions.get(i);

            Observable<Integer> deleteRequest = deleteDefinition(planDefinition);
            deleteRequests.add(deleteRequest);
        }
        return deleteRequests;
    }

    private Observable<Integer> deleteDefinition(PlanDefinition planDefinition) {

        // The local delete runs only after the API call emits.
        return task.planDefinitionApi
                .deletePlanDefinition(planDefinition)
                .flatMap(new PlanDefinitionDeleteResponseMapper(this, planDefinition));
    }

}
