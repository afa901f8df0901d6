/*
 * Runs one user sync per subscription. It zips the stored profile with the API user through
 * UserSyncFunc, then passes the resulting save observable to UserSyncResultAction for saving and
 * reporting. Work runs on the io scheduler, and errors are forwarded to the subscriber.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserSyncTaskOnSubscribe implements Observable.OnSubscribe<Long> {

    final UserSyncTask task;

    public UserSyncTaskOnSubscribe(UserSyncTask task) {
        this.task = task;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        // request the local user information and the remote user information, then combine the
        // results and save the appropriate information
        Observable
                .zip(task.userRepository.getUserProfile(), task.userApi.fetchUser(), new UserSyncFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new UserSyncResultAction(this, subscriber), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // zip fails as soon as either source errors, so a failed profile load or
                        // API fetch ends the sync here.
                        subscriber.onError(throwable);
                    }
                });
    }

}
