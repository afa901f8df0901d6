/*
 * Reads user profiles from the user_info table as an RxJava stream. getUserProfile builds a select
 * over the whole table, and queryUserProfiles wraps it in a CursorQuery. The injected mapper turns
 * the cursor into a list of UserModel, and FirstUserProfileSelector reduces that list to its first
 * element, or null.
 */
package velrato.android.common.structure.domain.userprofile;

import android.support.annotation.Nullable;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DatabaseLoader;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQuery;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserModel;
import rx.Observable;

/**
 * {@link UserProfileLoader} loads {@link UserModel} objects from the database.
 */
public class UserProfileLoader extends DatabaseLoader {

    public UserProfileLoader() {
    }

    @Nullable
    public Observable<UserModel> getUserProfile() {

        // There is no where clause and no ordering, so the row treated as first is whichever the
        // database returns first.
        final Query query = new QueryBuilder().select()
                .from(new String[]{"user_info"})
                .build();

        final Observable<List<UserModel>> result = queryUserProfiles(query);

        // An empty table makes the stream emit null rather than complete without an item.
        return result.map(new FirstUserProfileSelector(this));
    }

    private Observable<List<UserModel>> queryUserProfiles(Query query) {
        final CursorQuery cursorQuery = new CursorQuery(query);

        return cursorQuery.asObservable().map(new CursorListMapper<>(userProfileMapper));
    }

    /**
     * Set by member injection after construction. queryUserProfiles reads it, so only an injected
     * loader can answer getUserProfile.
     */
    UserMapper userProfileMapper;
}
