/*
 * Deletes every navigation_item row in count(), the override TransactionIntQuery expects; a null
 * where clause and null arguments mean no filter at all.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;

public class NavigationItemDeleter extends TransactionIntQuery {

    @Override protected int count() {
        return deleteAllNavigationItems();
    }

    private int deleteAllNavigationItems() {
        return getDatabase().delete("navigation_item", null, null);
    }
}
