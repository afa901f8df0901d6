/*
 * Runs both activity definition downloads of a sync task together and reports to one subscriber.
 * On subscription it creates an Observable from each downloader the task holds and zips them. It
 * then moves the work onto the io scheduler before handing results to a TimedSubscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.task.activitydefinition;

import velrato.android.virtuagym.structure.domain.sync.TimedSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

class ActivityDefinitionSyncOnSubscribe implements Observable.OnSubscribe<Long> {

    final ActivityDefinitionSyncTask syncTask;

    ActivityDefinitionSyncOnSubscribe(ActivityDefinitionSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    @Override
    public void call(final Subscriber<? super Long> finalSubscriber) {

        // Actions.toFunc turns this no-op into a zip function that returns null, so each zipped
        // pair yields a null item.
        Action2<Object, Object> onErrorListener = Actions.empty();

        // Combines both downloads, running them on the io scheduler
        Observable.zip(
                Observable.create(syncTask.activityDefinitionDownloader),
                Observable.create(syncTask.userActivityDefinitionDownloader),
                Actions.toFunc(onErrorListener)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new TimedSubscriber(finalSubscriber, "activity definition sync task finished"), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error from either download is passed straight to the caller's
                        // subscriber.
                        finalSubscriber.onError(throwable);
                    }
                });
    }
}
