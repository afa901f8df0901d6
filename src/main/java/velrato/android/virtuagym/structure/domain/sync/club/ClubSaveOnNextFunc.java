/*
 * Ignores the removal result it receives and saves the club list captured at construction through
 * the owner's data source. ClubListDownloadFunc creates it after removeAll, so a save follows each
 * removal emission.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ClubSaveOnNextFunc implements Func1<Integer, Observable<Integer>> {
    final ClubDownload owner;
    private List<Club> clubs;

    /**
     * The list parameter is a raw List, so its element type is not checked when stored.
     */
    public ClubSaveOnNextFunc(ClubDownload owner, List clubs) {
        this.owner = owner;
        this.clubs = clubs;
    }

    @Override
    public Observable<Integer> call(Integer unused) {
        return owner.clubDataSource.saveAll(clubs);
    }
}
