/*
 * Exposes clearing of stored social updates as an rx Observable of Integer, built from a new
 * SocialUpdatePurger on every clearSocialUpdates call.
 */
package velrato.android.virtuagym.structure.domain.db.socialupdate;

import velrato.android.common.structure.data.db.SelectionHelper;
import velrato.android.virtuagym.structure.domain.db.socialupdate.operation.SocialUpdatePurger;
import rx.Observable;

public class SocialUpdateRepository extends SelectionHelper {

    public Observable<Integer> clearSocialUpdates() {
        SocialUpdatePurger updater = new SocialUpdatePurger();
        return updater.asObservable();
    }
}
