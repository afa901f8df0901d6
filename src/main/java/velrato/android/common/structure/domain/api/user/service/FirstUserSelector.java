/*
 * Maps a list of users to its first element and returns null for an empty list; a null list throws
 * NullPointerException at isEmpty. The interactor passed in is only stored.
 */
package velrato.android.common.structure.domain.api.user.service;

import java.util.List;

import velrato.android.common.structure.domain.model.user.UserModel;

import rx.functions.Func1;

class FirstUserSelector implements Func1<List<UserModel>, UserModel> {
    final UserInteractor interactor;

    FirstUserSelector(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public UserModel call(List<UserModel> userModels) {
        if (userModels.isEmpty()) {
            return null;
        }
        return userModels.get(0);
    }
}
