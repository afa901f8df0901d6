package velrato.android.virtuagym.club.ui.clubFinder.clustering.algorithm;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * Groups the items it holds into clusters for a zoom level. Items keep the order they were added
 * in, so they can be removed by index.
 */
public interface Algorithm<T extends ClusterItem> {
    void addItems(Collection<T> items);

    void clearItems();

    void removeItem(int index);

    void setMaxDistance(int distance);

    Set<? extends Cluster<T>> getClusters(double zoom);
}
