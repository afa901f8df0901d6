package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * An item that can be placed on the map and grouped into a {@link Cluster}.
 */
public interface ClusterItem {
    /**
     * The position of this item, which must not change while it is clustered.
     */
    LatLng getPosition();
}
