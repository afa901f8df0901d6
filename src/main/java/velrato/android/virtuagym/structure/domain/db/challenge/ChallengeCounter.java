/*
 * count returns the observable of a ChallengeDeleteAll query, which deletes every row of the
 * challenge table and reports the delete result.
 */
package velrato.android.virtuagym.structure.domain.db.challenge;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.db.challenge.operation.ChallengeDeleteAll;

import rx.Observable;

public class ChallengeCounter extends SelectionHelper {

    public Observable<Integer> count() {
        return new ChallengeDeleteAll().asObservable();
    }

}
