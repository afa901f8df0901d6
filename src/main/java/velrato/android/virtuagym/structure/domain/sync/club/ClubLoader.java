/*
 * Turns a list of clubs into one combined observable that requests each club's settings from the
 * settings API and applies them through ClubSettingsApplier. The API's combineRequests merges the
 * per-club chains. clubRepository is not read here; the applier and NavigationItemsLoader reach it
 * through this loader.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.api.ClubSettingsApi;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;
import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;

class ClubLoader implements Func1<List<Club>, Observable<Number>> {

    NavigationItemRepository clubRepository;
    ClubSettingsApi clubApi;

    public ClubLoader() {}

    @Override
    public Observable<Number> call(List<Club> clubs) {
        List<Observable<Integer>> requests = createClubRequests(clubs);
        return clubApi.combineRequests(requests);
    }

    @NonNull
    private List<Observable<Integer>> createClubRequests(List<Club> clubs) {
        List<Observable<Integer>> requests = new ArrayList<>();
        for (int i = 0; i < clubs.size(); ++i) {
            Club club = clubs.get(i);
            requests.add(loadClub(club));
        }
        return requests;
    }

    private Observable<Integer> loadClub(Club club) {
        // Each club gets its own applier, so the navigation items are deleted and saved against
        // the right club.
        return clubApi.request(club).flatMap(new ClubSettingsApplier(this, club));
    }
}
