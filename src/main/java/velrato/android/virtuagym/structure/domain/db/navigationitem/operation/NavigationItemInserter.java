/*
 * Writes a list of navigation items, one replace per item through the mapper, and reports how many
 * succeeded. The constructor stores the list and then has a newly built ServiceComponentImpl
 * inject mapper, which count() needs.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.injection.ServiceComponentImpl;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper;

import java.util.List;

public class NavigationItemInserter extends TransactionIntQuery {

    NavigationItemMapper mapper;

    /**
     * Read during field initialization, after the base constructor has run but before this
     * constructor's body.
     */
    private final SQLiteDatabase database = getDatabase();
    private List<NavigationItem> items;

    public NavigationItemInserter(List<NavigationItem> items) {
        this.items = items;
        ServiceComponentImpl.builder().build().inject(this);
    }

    @Override protected int count() {
        return insertAll(items);
    }

    private int insertAll(List<NavigationItem> items) {
        int itemsInserted = 0;

        for (int i = 0; i < items.size(); i++) {
            long id = insert(items.get(i));
            // replace returns the new row id, or -1 on failure; only positive ids count, so three
            // items with one failure yield 2, and an empty list yields 0.
            if (id > 0) {
                itemsInserted++;
            }
        }

        return itemsInserted;
    }

    private long insert(NavigationItem item) {
        return database.replace("navigation_item", null, mapper.toContentValues(item));
    }
}
