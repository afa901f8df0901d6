/*
 * Deletes all rows of the user_info table in the inherited transactional query and returns the
 * count removed.
 */
package velrato.android.common.structure.domain.userprofile.cache;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

/**
 * Query for deleting all user info data.
 */
public class UserInfoDeleter extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("user_info", null, null);
    }
}
