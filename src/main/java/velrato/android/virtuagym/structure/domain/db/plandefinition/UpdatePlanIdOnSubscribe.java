/*
 * Changes a plan's id when subscribed: plan rows whose planid equals the definition's current id
 * get planId and a modified stamp of the current time in milliseconds. It emits 0, not the count
 * of updated rows, then completes.
 */
package velrato.android.virtuagym.structure.domain.db.plandefinition;

import android.content.ContentValues;

import velrato.android.virtuagym.structure.domain.model.plandefinition.PlanDefinition;

import rx.Observable;
import rx.Subscriber;

class UpdatePlanIdOnSubscribe implements Observable.OnSubscribe<Integer> {

    final PlanDefinitionRepository repository;
    private final PlanDefinition definition;
    private final long planId;

    public UpdatePlanIdOnSubscribe(PlanDefinitionRepository repository, PlanDefinition definition, long planId) {
        this.repository = repository;
        this.definition = definition;
        this.planId = planId;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        ContentValues plan = new ContentValues();
        plan.put("planid", planId);
        plan.put("modified", System.currentTimeMillis());
        // Only the stored rows change; this code leaves the definition object's own plan id as it
        // was.
        repository.database.update("plan", plan, repository.toSelectionClause("planid"), repository.toSelectionArgs(definition.getPlanId()));

        subscriber.onNext(0);
        subscriber.onCompleted();
    }
}
