/*
 * Reloads the clubs through the finder. ClubClusterManager posts it, with a delay, after camera
 * changes.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

/**
 * Reloads the clubs shown on the map.
 */
class RedrawRunnable implements Runnable {
    final ClubClusterManager clusterManager;
    final ClubFinder finder;

    RedrawRunnable(ClubClusterManager clusterManager, ClubFinder finder) {
        this.clusterManager = clusterManager;
        this.finder = finder;
    }

    @Override public void run() {
        // The finder is reached through the cluster manager.
        clusterManager.finder.loadClubs();
    }
}
