/*
 * Empties the club table inside a TransactionIntQuery, returning the value of one delete with no
 * where clause as its count.
 */
package velrato.android.virtuagym.structure.domain.db.club.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class ClubDeleteAll extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("club", null, null);
    }
}
