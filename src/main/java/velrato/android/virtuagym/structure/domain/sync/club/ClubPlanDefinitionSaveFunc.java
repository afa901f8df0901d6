/*
 * Records in ClubCache that a club's plan definitions were just synced, keyed by club id with the
 * current timestamp. It ignores the incoming value and returns 0, so the emitted values carry no
 * save data.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.virtuagym.structure.domain.model.club.Club;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;

import rx.functions.Func1;

class ClubPlanDefinitionSaveFunc implements Func1<Object, Integer> {
    private Club club;
    final ClubListToPlanDefinitions owner;

    public ClubPlanDefinitionSaveFunc(
        ClubListToPlanDefinitions owner, Club club) {
        this.owner = owner;
        this.club = club;
    }

    @Override
    public Integer call(Object o) {
        // This side effect runs once per emission it receives, so repeated emissions overwrite the
        // timestamp.
        ClubCache.putPlanClub(club.getId(), Timestamp.now());
        return 0;
    }
}
