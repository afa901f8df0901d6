/*
 * Saves and clears stored user profiles. Each call builds a new transactional query and returns
 * its stream, which carries the integer result of that query's count.
 */
package velrato.android.common.structure.domain.userprofile;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.common.structure.domain.model.user.UserModel;
import velrato.android.common.structure.domain.userprofile.cache.UserInfoDeleter;
import velrato.android.common.structure.domain.userprofile.cache.UserInfoInserter;
import rx.Observable;

/**
 * Stores user profiles in the database.
 */
public class UserProfileStore extends SelectionHelper {

    public UserProfileStore() {
    }

    public Observable<Integer> save(UserModel userModel) {
        // Arrays.asList wraps the single model so that save shares the list insert path. A null
        // model becomes a one-element list holding null.
        return saveAll(Arrays.asList(userModel));
    }

    public Observable<Integer> saveAll(List<UserModel> userModels) {
        // A new inserter is made per call, and its constructor injects the mapper straight away.
        // Rows and settings are written only by its count method.
        return new UserInfoInserter(userModels).asObservable();
    }

    public Observable<Integer> clear() {
        // Deletes every user_info row only; the profile settings written by the inserter are left
        // as they are.
        return new UserInfoDeleter().asObservable();
    }
}
