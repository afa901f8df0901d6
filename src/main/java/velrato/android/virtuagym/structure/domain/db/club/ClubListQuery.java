/*
 * Loads the club table as a list of Club objects: getClubs builds a select on the club table, and
 * queryClubs runs it as a cursor observable mapped to a list by the injected ClubMapper.
 */
package velrato.android.virtuagym.structure.domain.db.club;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.Query;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQuery;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.ClubMapper;

import java.util.List;

import rx.Observable;

public class ClubListQuery {

    /**
     * Set only by ClubListQueryInjector; it stays null if the object is created without injection.
     */
    ClubMapper store;

    public Observable<List<Club>> getClubs() {
        Query query = new QueryBuilder()
                .select()
                .from(new String[]{"club"})
                .build();
        return queryClubs(query);
    }

    private Observable<List<Club>> queryClubs(Query query) {
        return new CursorQuery(query).asObservable()
                .map(new CursorListMapper<>(store));
    }

}
