/*
 * For each downloaded club list, calls removeAll on the data source with that list, then saves the
 * same list through ClubSaveOnNextFunc for each value the removal emits. Because of flatMap, a
 * removal that emits nothing leads to no save.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ClubListDownloadFunc implements Func1<List<Club>, Observable<Integer>> {
    final ClubDownload owner;

    ClubListDownloadFunc(ClubDownload owner) {
        this.owner = owner;
    }

    @Override public Observable<Integer> call(List<Club> clubList) {
        return owner.clubDataSource.removeAll(clubList)
                .flatMap(new ClubSaveOnNextFunc(owner, clubList));
    }
}
