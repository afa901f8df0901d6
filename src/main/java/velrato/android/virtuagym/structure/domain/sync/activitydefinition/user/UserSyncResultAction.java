package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.virtuagym.structure.domain.sync.SaveSyncSubscriber;

import rx.ag;
import rx.b.b_2;
import rx.o;

class UserSyncResultAction implements b_2<o<Integer>> {

    final UserSyncTaskOnSubscribe task;
    final ag subscriber;

    UserSyncResultAction(UserSyncTaskOnSubscribe task, ag subscriber) {
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public void a(o<Integer> result) {

        // The combine step yields a stream of save results rather than a value. It is subscribed
        // here with the outer subscriber and CacheKey.USER.
        result.a(new SaveSyncSubscriber(subscriber, "user sync task finished", CacheKey.USER));

    }

}
