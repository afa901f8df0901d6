package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.model.Marker;

/**
 * A listener interface for when the user clicks on a cluster item.
 */
public interface ClusterItemClickListener<T extends ClusterItem> {
    /**
     * Called when the user clicks on a cluster item.
     *
     * @return true if the listener has consumed the event, false otherwise.
     */
    boolean onClusterItemClick(T item, Marker markerView);
}
