/*
 * Removes a given list of clubs from the club table, one delete per club, inside a
 * TransactionIntQuery, and reports the sum of the rows each delete removed.
 */
package velrato.android.virtuagym.structure.domain.db.club.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.List;

public class ClubListDeleter extends TransactionIntQuery {

    // The list of entries to remove from the DB
    private List<Club> clubs;

    /**
     * Field initializers run before the constructor body, so the handle is fetched once, when the
     * deleter is built.
     */
    private final SQLiteDatabase database = getDatabase();

    public ClubListDeleter(List<Club> clubs) {
        this.clubs = clubs;
    }

    @Override
    protected int count() {
        return deleteList();
    }

    private int deleteList() {
        int deletionCount = 0;

        // A null list skips the loop and yields 0; for four clubs of which three exist, the sum is
        // 3.
        for (int i = 0; clubs != null && i < clubs.size(); i++) {
            Club club = clubs.get(i);
            deletionCount += deleteClub(club);
        }

        return deletionCount;
    }

    private long deleteClub(Club club) {
        return database.delete(
                "club",
                toSelectionClause("id"),
                toIdArgs(club.getId()));
    }

}
