/*
 * Receives the save observable built by UserSyncFunc and subscribes to it. Results go to a
 * SaveSyncSubscriber tagged with the USER cache key, and errors go to the outer subscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;

import rx.Subscriber;
import rx.functions.Action1;
import rx.Observable;

class UserSyncResultAction implements Action1<Observable<Integer>> {

    final UserSyncTaskOnSubscribe task;
    final Subscriber subscriber;

    UserSyncResultAction(UserSyncTaskOnSubscribe task, Subscriber subscriber) {
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public void call(Observable<Integer> result) {

        // The inner observable is subscribed here rather than merged, so its errors reach the
        // outer subscriber only through the second callback.
        result.subscribe(new SaveSyncSubscriber(subscriber, "user sync task finished", CacheKey.USER), new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                subscriber.onError(throwable);
            }
        });

    }

}
