/*
 * Removes every row of the actinst table; the null where clause and null arguments match all rows.
 */
package velrato.android.virtuagym.structure.domain.activityinstance.db;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class DeleteAllActivityInstances extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("actinst", null, null);
    }
}
