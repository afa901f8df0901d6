/*
 * Deletes every row of the bodymetricdef table inside the inherited transactional count query and
 * returns the number of rows removed.
 */
package velrato.android.common.structure.domain.bodymetric.cache;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class BodyMetricDefinitionDeleter extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("bodymetricdef", null, null);
    }
}
