/*
 * Deletes the navigation_item rows of one club, the club given at construction, when count() runs.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem.operation;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.club.Club;

public class NavigationItemClubDeleter extends TransactionIntQuery {

    private Club club;

    public NavigationItemClubDeleter(Club club) {
        this.club = club;
    }

    @Override protected int count() {
        return deleteNavigationItemsForClub();
    }

    private int deleteNavigationItemsForClub() {
        // toWhereClause and toIdArgs build the club_id filter and its argument; a null club fails
        // here, not in the constructor.
        return getDatabase().delete("navigation_item", toWhereClause("club_id"), toIdArgs(club.getId()));
    }
}
