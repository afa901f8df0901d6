package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionListLoader;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.b.d_2;
import rx.b.f;

class DeletedPlanDefinitionTask implements Observable.OnSubscribe<Long> {

    /**
     * planDefinitionApi and planDefinitionRepository are read through task by
     * PlanDefinitionDeleter and its response mapper, so they must stay package-visible.
     */
    PlanDefinitionApi planDefinitionApi;
    PlanDefinitionListLoader planDefinitionStore;
    PlanDefinitionRepository planDefinitionRepository;

    public DeletedPlanDefinitionTask() {}

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        deleteDefinitions(subscriber);
    }

    private void deleteDefinitions(Subscriber<? super Long> subscriber) {
        TimedSubscriber<Void> timedSubscriber = new TimedSubscriber<>(subscriber, "user deleted plan definitions deleted");
        f errorAction = d_2.a();

        // Deleted plans from planDefinitionStore are chained with a PlanDefinitionDeleter bound to
        // this task, then subscribed with timedSubscriber.
        planDefinitionStore.getDeletedPlans().a(new PlanDefinitionDeleter(this)).a(timedSubscriber, errorAction);
    }
}
