package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import rx.af;
import rx.ag;
import rx.o;
import rx.schedulers.Schedulers;

public class UserSyncTaskOnSubscribe implements af<Long> {

    final UserSyncTask task;

    public UserSyncTaskOnSubscribe(UserSyncTask task) {
        this.task = task;
    }

    /**
     * UserSyncFunc takes the stored profile first and the API user second. The order matters
     * because it compares them asymmetrically.
     */
    @Override
    public void a(final ag<? super Long> subscriber) {
        // request the local user information and the remote user information, then combine the
        // results and save the appropriate information
        o
                .a(task.userRepository.getUserProfile(), task.userApi.fetchUser(), new UserSyncFunc(this))
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(new UserSyncResultAction(this, subscriber));
    }

}
