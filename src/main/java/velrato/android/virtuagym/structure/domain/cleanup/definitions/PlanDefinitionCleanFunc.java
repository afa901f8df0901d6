package velrato.android.virtuagym.structure.domain.cleanup.definitions;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

import rx.o;

/**
 * Passes the listed standard plans to deleteAll; the parent's injected deleter must already be set
 * when this runs.
 */
class PlanDefinitionCleanFunc implements rx.b.h<List<PlanDefinition>, o<Integer>> {

    final CleanPlanDefinitions parent;

    PlanDefinitionCleanFunc(CleanPlanDefinitions parent) {
        this.parent = parent;
    }

    @Override
    public o<Integer> a(List<PlanDefinition> planDefinitions) {
        return parent.planDefinitionDeleter.deleteAll(planDefinitions);
    }

}
