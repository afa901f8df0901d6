package velrato.android.virtuagym.club.ui.clubFinder.clustering;

/**
 * A listener interface for when the user clicks on a cluster.
 */
public interface ClusterClickListener<T extends ClusterItem> {
    /**
     * Called when the user clicks on a cluster.
     *
     * @return true if the listener has consumed the event, false otherwise.
     */
    boolean onClusterClick(Cluster<T> cluster);
}
