package velrato.android.virtuagym.structure.domain.sync.activitydefinition.user;

import velrato.android.common.structure.domain.model.user.UserModel;

import rx.b.h;
import rx.o;

/**
 * Saves the given user locally once the preceding operation has emitted.
 */
class UserSyncDelayFunc implements h {
    private UserModel user;

    final UserSyncFunc parent;

    public UserSyncDelayFunc(UserSyncFunc parent, UserModel user) {
        this.parent = parent;
        this.user = user;
    }

    /**
     * Ignores its input and always saves the user given at construction, so it only orders the
     * save after the preceding step.
     */
    public o<Integer> syncUser(Object input) {

        return parent.saveLocally(user);
    }

    @Override
    public Object a(Object input) {
        return syncUser(input);
    }
}
