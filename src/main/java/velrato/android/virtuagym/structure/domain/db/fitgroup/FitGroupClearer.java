/*
 * Wraps a FitGroupDeleter, which removes every fitgroup row, in its asObservable() stream of
 * Integer; this class holds no state.
 */
package velrato.android.virtuagym.structure.domain.db.fitgroup;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.db.fitgroup.operation.FitGroupDeleter;

import rx.Observable;

public class FitGroupClearer extends SelectionHelper {

    public Observable<Integer> clearFitGroups() {
        return new FitGroupDeleter().asObservable();
    }
}
