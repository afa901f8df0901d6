/*
 * Adds a list of clubs to the club table, one plain insert per club, and reports how many inserts
 * succeeded. The ClubMapper that builds each row's ContentValues is injected in the constructor
 * from a newly built service component, after the field initializer has fetched the database
 * handle.
 */
package velrato.android.virtuagym.structure.domain.db.club.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.injection.ServiceComponentImpl;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;

import java.util.List;

public class ClubListInserter extends TransactionIntQuery {

    ClubMapper mapper;

    // The list of entries to persist in the DB
    private final List<Club> clubs;

    private final SQLiteDatabase database = getDatabase();

    public ClubListInserter(List<Club> clubs) {
        this.clubs = clubs;
        ServiceComponentImpl.builder().build().inject(this);
    }

    @Override
    protected int count() {
        return insertList();
    }

    private int insertList() {
        int insertionCount = 0;

        for (int i = 0; clubs != null && i < clubs.size(); i++) {
            Club club = clubs.get(i);
            // Plain insert returns -1 when a row fails, for instance on a key clash, so such clubs
            // are not counted.
            if (insertClub(club) > 0) {
                insertionCount++;
            }
        }

        return insertionCount;
    }

    private long insertClub(Club club) {
        return database.insert("club", null, mapper.toContentValues(club));
    }

}
