/*
 * Deletes every fitgroup row inside count(), the override TransactionIntQuery expects; the null
 * where clause and arguments apply no filter.
 */
package velrato.android.virtuagym.structure.domain.db.fitgroup.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class FitGroupDeleter extends TransactionIntQuery {

    @Override protected int count() {
        return deleteAllFitGroups();
    }

    private int deleteAllFitGroups() {
        return getDatabase().delete("fitgroup", null, null);
    }
}
