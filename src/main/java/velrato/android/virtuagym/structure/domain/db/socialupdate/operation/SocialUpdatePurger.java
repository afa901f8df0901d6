/*
 * Removes every row of the socialupdate table as the count() work of a TransactionIntQuery.
 */
package velrato.android.virtuagym.structure.domain.db.socialupdate.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class SocialUpdatePurger extends TransactionIntQuery {

    @Override
    protected int count() {
        return purge();
    }

    private int purge() {

        // A null where clause and null arguments mean no row filter.
        return database().delete(
                "socialupdate",
                null,
                null);
    }

}
