/*
 * Runs a single SQLite update on actinst with the values, where clause and arguments fixed at
 * construction; count() returns the number of rows changed, which is 0 when nothing matches.
 */
package velrato.android.virtuagym.structure.domain.activityinstance.db;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class UpdateActivityInstance extends TransactionIntQuery {

    private final ContentValues values;
    private final String whereClause;
    private final String[] whereArgs;

    public UpdateActivityInstance(ContentValues values, String whereClause, String[] whereArgs) {
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    protected int count() {
        return getDatabase().update("actinst", values, whereClause, whereArgs);
    }
}
