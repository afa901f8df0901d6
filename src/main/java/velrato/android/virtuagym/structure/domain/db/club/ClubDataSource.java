/*
 * Stores clubs in the club table. save writes one API JSON model straight through the app's
 * writable database after making its logo a full URL. saveAll, removeAll and clearAll each wrap a
 * list or table operation in a transactional query and return its observable count.
 */
package velrato.android.virtuagym.structure.domain.db.club;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.structure.domain.db.club.operation.ClubDeleteAll;
import velrato.android.virtuagym.structure.domain.db.club.operation.ClubListDeleter;
import velrato.android.virtuagym.structure.domain.db.club.operation.ClubListInserter;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.model.club.ClubV1Mapper;

import java.util.List;

import rx.Observable;

public class ClubDataSource extends SelectionHelper {

    private final ClubV1Mapper mapper = new ClubV1Mapper();

    public boolean save(ClubV1JsonModel club) {
        // A logo without a scheme is a relative path; turn it into a full URL
        if (!club.logo.contains("http")) {
            club.logo = "http://" + Virtuagym.getDomain() + "/thumb/clubapplogo/l/" + club.logo;
        }
        ContentValues clubValues = mapper.toContentValues(club);
        // insert returns -1 on failure, so true means a row was added.
        return Virtuagym.database.getWritableDatabase().insert("club", "id", clubValues) != -1;
    }

    public Observable<Integer> saveAll(List<Club> clubs) {
        return new ClubListInserter(clubs).asObservable();
    }

    public Observable<Integer> removeAll(List<Club> clubs) {
        return new ClubListDeleter(clubs).asObservable();
    }

    public Observable<Integer> clearAll() {
        return new ClubDeleteAll().asObservable();
    }
}
