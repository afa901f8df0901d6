/*
 * Second step of deleting one plan definition. When the API delete call emits a response, that
 * response is flat-mapped into the local repository delete for the same definition, reached
 * through the parent deleter's task. Each instance is bound to one definition at construction.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import rx.Observable;
import rx.functions.Func1;

class PlanDefinitionDeleteResponseMapper implements Func1<ApiResponse, Observable<Integer>> {

    final PlanDefinitionDeleter parent;
    private PlanDefinition definition;

    public PlanDefinitionDeleteResponseMapper(PlanDefinitionDeleter parent, PlanDefinition planDefinition) {
        this.parent = parent;
        this.definition = planDefinition;
    }

    /**
     * The ApiResponse is not inspected. Every response leads to planDefinitionRepository.delete
     * for the definition captured at construction.
     */
    @Override
    public Observable<Integer> call(ApiResponse apiResponse) {
        return parent.task.planDefinitionRepository.delete(definition);
    }
}
