/*
 * Writes and removes stored navigation items. Each method builds a new operation object and
 * returns that object's asObservable() stream of Integer counts; this class holds no state of its
 * own.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.db.navigationitem.operation.NavigationItemClubDeleter;
import velrato.android.virtuagym.structure.domain.db.navigationitem.operation.NavigationItemDeleter;
import velrato.android.virtuagym.structure.domain.db.navigationitem.operation.NavigationItemInserter;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.List;

import rx.Observable;

public class NavigationItemRepository extends SelectionHelper {

    public Observable<Integer> saveNavigationItems(List<NavigationItem> items) {
        // Rows go in through replace, so an item whose navigation_item_id already exists
        // overwrites that row.
        return new NavigationItemInserter(items).asObservable();
    }

    public Observable<Integer> clearNavigationItems() {
        return new NavigationItemDeleter().asObservable();
    }

    public Observable<Integer> deleteNavigationItemsForClub(Club club) {
        // Removes only rows whose club_id equals club.getId(); club must not be null.
        return new NavigationItemClubDeleter(club).asObservable();
    }
}
