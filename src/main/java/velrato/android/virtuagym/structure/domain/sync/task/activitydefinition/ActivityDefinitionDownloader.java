/*
 * Downloads all activity definitions from the repository and saves them locally, reporting to the
 * caller's subscriber. Each subscription calls getAll, passes each emitted list through the
 * injected saver with flatMap, and sends the results to a SaveSyncSubscriber tagged
 * ACTIVITY_DEFINITION.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class ActivityDefinitionDownloader implements Observable.OnSubscribe<Long> {

    ActivityDefinitionRepository activityDefinitionApi;

    ActivityDefinitionSaver saver;

    public ActivityDefinitionDownloader() {
    }

    @Override
    public void call(final Subscriber<? super Long> finalSubscriber) {
        SaveSyncSubscriber subscriber = new SaveSyncSubscriber(finalSubscriber, "activity definitions downloaded", SyncType.ACTIVITY_DEFINITION);

        Action1<Throwable> onErrorListener = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                finalSubscriber.onError(throwable);
            }
        };

        // Both fields must be injected before subscription. Errors from the fetch or the save go
        // straight to the caller's subscriber.
        activityDefinitionApi.getAll().flatMap(saver).subscribe(subscriber, onErrorListener);
    }
}
