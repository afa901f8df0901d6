package velrato.android.common.structure.domain.userprofile;

import java.util.List;

import velrato.android.common.structure.domain.model.user.UserModel;
import rx.functions.Func1;

/**
 * Selects only the first {@link UserModel} object, or returns null if there isn't one.
 */
class FirstUserProfileSelector implements Func1<List<UserModel>, UserModel> {
    final UserProfileLoader loader;

    FirstUserProfileSelector(UserProfileLoader loader) {
        this.loader = loader;
    }

    @Override
    public UserModel call(List<UserModel> userModels) {
        // An empty list gives null instead of an exception. Only index 0 is ever read.
        return userModels.isEmpty() ? null : userModels.get(0);
    }
}
