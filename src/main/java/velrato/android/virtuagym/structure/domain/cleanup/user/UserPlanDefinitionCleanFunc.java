/*
 * Maps each emitted list of custom plan definitions to the Observable from the parent's deleteAll,
 * so CleanUserPlanDefinitions can chain deletion after loading.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class UserPlanDefinitionCleanFunc implements Func1<List<PlanDefinition>, Observable<Integer>> {

    /**
     * Dereferenced on each call, so the parent must be injected first.
     */
    final CleanUserPlanDefinitions parent;

    UserPlanDefinitionCleanFunc(CleanUserPlanDefinitions parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Integer> call(List<PlanDefinition> planDefinitions) {
        return parent.planDefinitionDeleter.deleteAll(planDefinitions);
    }

}
