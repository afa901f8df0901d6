package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.b.d_2;
import rx.b.f;

class UserPlanDefinitionTask implements Observable.OnSubscribe<Long> {

    PlanDefinitionApi planDefinitionApi;
    PlanDefinitionSaver saver;

    public UserPlanDefinitionTask() {}

    @SuppressWarnings("unchecked")
    @Override
    public void call(Subscriber<? super Long> subscriber) {

        // This uses a plain TimedSubscriber, so no SyncType is passed here. The enclosing
        // UserPlanDefinitionsSyncTask's subscriber carries PLAN_DEFINITION_MINE.
        TimedSubscriber<Void> timedSubscriber = new TimedSubscriber<>(subscriber, "user plan definitions downloaded");
        f errorAction = d_2.a();

        planDefinitionApi.getUserPlanDefinitions().a(saver).a(timedSubscriber,errorAction);
    }
}
