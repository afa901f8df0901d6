/*
 * Empties the challenge table inside a TransactionIntQuery, returning the value of one delete with
 * no where clause as its count.
 */
package velrato.android.virtuagym.structure.domain.db.challenge.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class ChallengeDeleteAll extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("challenge", null, null);
    }
}
