/*
 * Removes every row of the "bodymetrics" table as a TransactionIntQuery, passing no where clause
 * to delete.
 */
package velrato.android.common.structure.domain.bodymetrics.writer;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class ClearBodyMetrics extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("bodymetrics", null, null);
    }

}
