/*
 * Adapts a local save into an RxJava flatMap step. Whatever the upstream emits, call discards it
 * and returns the parent's local-save observable for the user fixed at construction.
 */
package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import velrato.android.common.structure.domain.model.user.UserModel;

import rx.functions.Func1;
import rx.Observable;

/**
 * Saves the given user locally once the preceding operation has emitted.
 */
class UserSyncDelayFunc implements Func1 {
    private UserModel user;

    final UserSyncFunc parent;

    public UserSyncDelayFunc(UserSyncFunc parent, UserModel user) {
        this.parent = parent;
        this.user = user;
    }

    /**
     * The input is unused. Only the fact that the upstream emitted matters.
     */
    public Observable<Integer> syncUser(Object input) {

        return parent.saveLocally(user);
    }

    @Override
    public Object call(Object input) {
        return syncUser(input);
    }
}
