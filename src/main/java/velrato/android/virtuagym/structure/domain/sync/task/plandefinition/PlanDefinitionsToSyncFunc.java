/*
 * Each plan is sent with savePlanDefinition, and its response is handled by
 * PlanDefinitionSyncResponseFunc. The resulting per-plan observables are joined into one through
 * the API's combineRequests.
 */
package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Observable;

/**
 * Takes stored plan definitions and syncs them to the API
 */
class PlanDefinitionsToSyncFunc implements Func1<List<PlanDefinition>, Observable<Number>> {

    /**
     * Keeps the sync task itself, so its API and storage fields are read when call() runs.
     */
    final UnsyncedPlanDefinitionSync sync;

    PlanDefinitionsToSyncFunc(UnsyncedPlanDefinitionSync sync) {
        this.sync = sync;
    }

    @Override
    public Observable<Number> call(List<PlanDefinition> plans) {
        List<Observable<Integer>> planSyncResults = syncEachPlanDefinition(plans);

        // With an empty plan list, an empty list of observables is passed, and the outcome depends
        // on combineRequests.
        return sync.planDefinitionApi.combineRequests(planSyncResults);
    }

    @NonNull
    private List<Observable<Integer>> syncEachPlanDefinition(List<PlanDefinition> plans) {
        List<Observable<Integer>> planSyncResults = new ArrayList<>();

        // planSyncResults keeps the same order as the input list.
        for (int i = 0; i < plans.size(); i++) {
            Observable<Integer> result = syncPlanDefinition(plans.get(i));
            planSyncResults.add(result);
        }
        return planSyncResults;
    }

    private Observable<Integer> syncPlanDefinition(PlanDefinition plan) {
        // Each response func captures its own plan, so if that response fails, the same plan is
        // inserted locally.
        return sync.planDefinitionApi.savePlanDefinition(plan)
                .flatMap(new PlanDefinitionSyncResponseFunc(sync, plan));
    }
}
