package velrato.android.virtuagym.structure.domain.cleanup.user;

import velrato.android.common.Api;
import velrato.android.common.structure.domain.cache.CacheKey;
import velrato.android.common.structure.domain.userprofile.UserProfileStore;
import velrato.android.virtuagym.structure.domain.sync.ClearSyncSubscriber;
import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;

import javax.inject.Inject;

import rx.Subscriber;

public class CleanUser extends CleanTask {

    @Inject UserProfileStore userRepository;

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        // The subscriber is built before Api.settings.clear(), but the store clear starts only
        // after that call returns. If that call throws, executeSync is never reached.
        ClearSyncSubscriber clearSyncSubscriber = new ClearSyncSubscriber(subscriber, "clean user", CacheKey.USER);

        Api.settings.clear();

        executeSync(clearSyncSubscriber);
    }

    private void executeSync(ClearSyncSubscriber subscriber) {
        userRepository.clear().subscribe(subscriber);
    }

}
