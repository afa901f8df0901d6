/*
 * doOnError callback for PlanDefinitionRepository.deleteAll. It logs under the DeletePlan tag and
 * prints the stack trace, while the error itself still reaches subscribers.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.util.Log;

import rx.functions.Action1;

class DeletePlanErrorHandler implements Action1<Throwable> {

    final PlanDefinitionRepository repository;

    DeletePlanErrorHandler(PlanDefinitionRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Throwable throwable) {
        Log.e("DeletePlan", "Tried to delete plans which don't exist locally");
        throwable.printStackTrace();
    }
}
