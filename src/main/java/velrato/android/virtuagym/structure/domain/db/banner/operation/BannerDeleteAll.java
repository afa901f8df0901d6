/*
 * Empties the banner table inside a TransactionIntQuery, reporting the value of one delete with no
 * where clause as its count.
 */
package velrato.android.virtuagym.structure.domain.db.banner.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class BannerDeleteAll extends TransactionIntQuery {

    @Override
    protected int count() {
        return deleteAll();
    }

    private int deleteAll() {
        return getDatabase().delete("banner", null, null);
    }
}
