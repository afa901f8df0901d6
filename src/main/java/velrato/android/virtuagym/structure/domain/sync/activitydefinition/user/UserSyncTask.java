/*
 * Holds the injected collaborators for a user sync. run returns a lazy Observable: nothing happens
 * until subscription, when UserSyncTaskOnSubscribe reads these fields.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import android.util.Log;

import velrato.android.common.structure.domain.api.user.service.UserInteractor;
import velrato.android.common.structure.domain.userprofile.UserProfileLoader;
import velrato.android.common.structure.domain.userprofile.UserProfileStore;
import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;
import velrato.android.virtuagym.structure.domain.syncjobs.CleanupTasks;

import rx.Observable;

public class UserSyncTask extends SyncTask {
    /**
     * These package-private fields are set by UserSyncTaskMembersInjector and read by the sync
     * helpers through the task reference.
     */
    UserProfileStore userLocalStorage;

    UserProfileLoader userRepository;

    CleanupTasks syncManager;

    UserInteractor userApi;

    public Observable<Long> run() {
        Log.d("SyncTask", "Run user sync task");

        return Observable.create(new UserSyncTaskOnSubscribe(this));
    }

}
