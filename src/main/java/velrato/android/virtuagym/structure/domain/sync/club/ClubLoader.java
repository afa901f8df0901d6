package velrato.android.virtuagym.structure.domain.sync.club;

import android.support.annotation.NonNull;

import velrato.android.virtuagym.structure.domain.api.ClubSettingsApi;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;
import velrato.android.virtuagym.structure.domain.model.club.Club;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one settings request per club and lets clubApi merge them into a single stream.
 */
class ClubLoader implements rx.b.h<List<Club>, rx.o<Number>> {

    NavigationItemRepository clubRepository;
    ClubSettingsApi clubApi;

    public ClubLoader() {}

    @Override
    public rx.o<Number> a(List<Club> clubs) {
        List<rx.o<Integer>> requests = createClubRequests(clubs);
        return clubApi.mergeRequests(requests);
    }

    @NonNull
    private List<rx.o<Integer>> createClubRequests(List<Club> clubs) {
        List<rx.o<Integer>> requests = new ArrayList<>();
        for (int i = 0; i < clubs.size(); ++i) {
            Club club = clubs.get(i);
            requests.add(loadClub(club));
        }
        return requests;
    }

    private rx.o<Integer> loadClub(Club club) {
        // Each club's settings go through ClubSettingsApplier, which replaces that club's stored
        // navigation items.
        return clubApi.request(club).a(new ClubSettingsApplier(this, club));
    }
}
