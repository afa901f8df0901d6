package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.b.h;
import rx.o;

/**
 * Takes stored plan definitions and syncs them to the API
 */
class PlanDefinitionsToSyncFunc implements h<List<PlanDefinition>, o<Number>> {

    /**
     * Keeps the sync task itself, so its API and storage fields are read when a() runs.
     */
    final UnsyncedPlanDefinitionSync sync;

    PlanDefinitionsToSyncFunc(UnsyncedPlanDefinitionSync sync) {
        this.sync = sync;
    }

    @Override
    public o<Number> a(List<PlanDefinition> plans) {
        List<o<Integer>> planSyncResults = syncEachPlanDefinition(plans);

        return sync.planDefinitionApi.combineResults(planSyncResults);
    }

    @NonNull
    private List<o<Integer>> syncEachPlanDefinition(List<PlanDefinition> plans) {
        List<o<Integer>> planSyncResults = new ArrayList<>();

        // One upload per plan, in list order. An empty list gives an empty result list.
        for (int i = 0; i < plans.size(); i++) {
            o<Integer> result = syncPlanDefinition(plans.get(i));
            planSyncResults.add(result);
        }
        return planSyncResults;
    }

    private o<Integer> syncPlanDefinition(PlanDefinition plan) {
        // Each response is handled with the plan it belongs to, so the returned ID is saved on
        // that record.
        return sync.planDefinitionApi.uploadPlanDefinition(plan)
                .a(new PlanDefinitionSyncResponseFunc(sync, plan));
    }
}
