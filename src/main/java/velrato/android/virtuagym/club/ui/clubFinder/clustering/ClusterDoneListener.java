package velrato.android.virtuagym.club.ui.clubFinder.clustering;

/**
 * You can use this simple interface to be notified when ClusterManager is done clustering.
 */
public interface ClusterDoneListener {
    /**
     * Called when the clustering is done.
     */
    void onDone();
}
