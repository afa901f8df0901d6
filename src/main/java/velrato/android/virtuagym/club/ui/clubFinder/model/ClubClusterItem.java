/*
 * Adapts a club JSON model into a cluster item, copying its id, name and coordinates once at
 * construction.
 */
package velrato.android.virtuagym.club.ui.clubFinder.model;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

public class ClubClusterItem implements ClusterItem {
    private final int clubId;
    private final LatLng position;
    private final String clubName;

    /**
     * Holds the full model for callers that need more than the copied fields.
     */
    private ClubV1JsonModel club;

    public ClubClusterItem(ClubV1JsonModel club) {
        // The id is narrowed to int with a cast.
        clubId = (int) club.id;
        // Each coordinate passes through Float.valueOf, so the position carries float precision.
        position = new LatLng(Float.valueOf(club.location.latitude), Float.valueOf(club.location.longitude));
        clubName = club.name;
        this.club = club;
    }

    public int getClubId() {
        return clubId;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    public ClubV1JsonModel getClub() {
        return club;
    }
}
