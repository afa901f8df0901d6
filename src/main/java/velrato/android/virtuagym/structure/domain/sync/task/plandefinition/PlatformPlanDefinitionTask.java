package velrato.android.virtuagym.structure.domain.sync.task.plandefinition;

import velrato.android.virtuagym.structure.domain.api.plandefinition.repository.PlanDefinitionApi;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.b.d_2;
import rx.b.f;

class PlatformPlanDefinitionTask implements Observable.OnSubscribe<Long> {

    PlanDefinitionApi planDefinitionApi;
    PlanDefinitionSaver saver;

    public PlatformPlanDefinitionTask() {}

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        // Tagged SyncType.PLAN_DEFINITION, unlike PLAN_DEFINITION_MINE for the user sync. saver is
        // chained onto the platform download before timedSubscriber.
        SaveSyncSubscriber timedSubscriber = new SaveSyncSubscriber(subscriber, "platform plan definitions downloaded", SyncType.PLAN_DEFINITION);
        f errorAction = d_2.a();

        planDefinitionApi.getPlatformPlanDefinitions().a(saver).a(timedSubscriber, errorAction);
    }
}
