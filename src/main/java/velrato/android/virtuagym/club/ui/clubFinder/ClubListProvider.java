package velrato.android.virtuagym.club.ui.clubFinder;

import java.util.List;

import velrato.android.virtuagym.club.ui.clubFinder.list.ClubListItem;

/**
 * Provides the club list items of the Club Finder.
 */
public class ClubListProvider {
    final ClubFinder finder;

    public ClubListProvider(ClubFinder finder) {
        this.finder = finder;
    }

    /**
     * Reads the field on each call, so a list reassigned in the finder is seen by the next call.
     */
    public List<ClubListItem> getClubs() {
        return finder.listItems;
    }
}
