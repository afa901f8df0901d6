/*
 * Maps each emitted list of plan definitions to the Integer Observable returned by the task's
 * PlanDefinitionRepository.deleteAll, serving as the flatMap step of CleanClubPlanDefinitionsTask.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

 class PlanDefinitionsToCount implements Func1<List<PlanDefinition>, Observable<Integer>> {

    final CleanClubPlanDefinitionsTask task;

    PlanDefinitionsToCount(CleanClubPlanDefinitionsTask task) {
        this.task = task;
    }

    @Override
    public Observable<Integer> call(List<PlanDefinition> planDefinitions) {
        // Reads the repository at call time, through the task.
        return task.planDefinitionsRepository.deleteAll(planDefinitions);
    }

}
