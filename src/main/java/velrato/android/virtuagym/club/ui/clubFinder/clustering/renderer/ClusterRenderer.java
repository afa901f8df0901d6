package velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer;

import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItemClickListener;

import java.util.Set;

/**
 * Shows clusters and single items on the map as markers.
 */
public interface ClusterRenderer<T extends ClusterItem> {
    /**
     * Called on the main thread with the clusters to show in place of the current ones.
     */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setClusterClickListener(ClusterClickListener<T> listener);

    void setItemClickListener(ClusterItemClickListener<T> listener);

    /**
     * Called once the renderer is attached to its manager.
     */
    void onAdd();

    /**
     * Gives the marker of a single item its plain look again.
     */
    void renderMarker(Marker marker);

    /**
     * The marked marker is kept, with its look, when the clusters are shown again.
     */
    void markSelected(Marker marker);
}
