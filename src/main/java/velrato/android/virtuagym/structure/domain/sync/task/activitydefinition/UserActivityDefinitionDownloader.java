/*
 * Downloads the activity definitions returned by getMine and stores them, reporting to the
 * caller's subscriber. Each subscription passes each emitted list through the shared saver with
 * flatMap and sends the results to a SaveSyncSubscriber tagged ACTIVITY_DEFINITION_MINE.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import velrato.android.virtuagym.structure.domain.api.activitydefinition.repository.ActivityDefinitionRepository;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;
import velrato.android.virtuagym.structure.domain.sync.SyncType;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

class UserActivityDefinitionDownloader implements Observable.OnSubscribe<Long> {

    ActivityDefinitionRepository activityDefinitionApi;

    ActivityDefinitionSaver saver;

    public UserActivityDefinitionDownloader() {
    }

    @Override
    public void call(final Subscriber<? super Long> finalSubscriber) {
        SaveSyncSubscriber subscriber = new SaveSyncSubscriber(finalSubscriber, "user activity definitions downloaded", SyncType.ACTIVITY_DEFINITION_MINE);

        Action1<Throwable> onErrorListener = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures from the fetch or the save bypass the SaveSyncSubscriber and reach the
                // caller directly.
                finalSubscriber.onError(throwable);
            }
        };

        activityDefinitionApi.getMine().flatMap(saver).subscribe(subscriber, onErrorListener);
    }

}
