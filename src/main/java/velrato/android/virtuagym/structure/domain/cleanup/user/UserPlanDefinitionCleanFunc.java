package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

/**
 * Passes the listed custom plans to deleteAll; the parent's injected deleter must already be set
 * when this runs.
 */
class UserPlanDefinitionCleanFunc implements rx.b.h<List<PlanDefinition>, rx.o<Integer>> {

    final CleanUserPlanDefinitions parent;

    UserPlanDefinitionCleanFunc(CleanUserPlanDefinitions parent) {
        this.parent = parent;
    }

    @Override
    public rx.o<Integer> a(List<PlanDefinition> planDefinitions) {
        return parent.planDefinitionDeleter.deleteAll(planDefinitions);
    }

}
