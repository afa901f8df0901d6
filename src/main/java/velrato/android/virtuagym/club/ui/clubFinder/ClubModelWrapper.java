/*
 * Holds a ClubFinder and one ClubClusterItem. getClub returns the club model read from that item
 * on each call.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

public class ClubModelWrapper {
    final ClubFinder finder;

    private ClubClusterItem item;

    public ClubModelWrapper(ClubFinder finder, ClubClusterItem item) {
        this.finder = finder;

        this.item = item;
    }

    public ClubV1JsonModel getClub() {
        return item.getClub();
    }
}
