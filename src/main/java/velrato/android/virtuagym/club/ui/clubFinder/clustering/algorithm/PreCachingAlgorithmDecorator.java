/*
 * Wraps another Algorithm and keeps the cluster set it returns for each whole zoom level, so later
 * calls at that level get the same set. Every item change and every distance change is passed on
 * to the wrapped algorithm and then empties the cache, because any stored set may no longer match.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.algorithm;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the clusters computed for each whole zoom level until the items change.
 */
public class PreCachingAlgorithmDecorator<T extends ClusterItem> implements Algorithm<T> {
    private final Algorithm<T> algorithm;
    private final Map<Integer, Set<? extends Cluster<T>>> cache = new HashMap<>();

    public PreCachingAlgorithmDecorator(Algorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
        clearCache();
    }

    @Override
    public void clearItems() {
        algorithm.clearItems();
        clearCache();
    }

    @Override
    public void removeItem(int index) {
        algorithm.removeItem(index);
        clearCache();
    }

    @Override
    public void setMaxDistance(int distance) {
        algorithm.setMaxDistance(distance);
        clearCache();
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // Truncation makes zoom 12.0 through 12.99 share the entry for 12, and the wrapped
        // algorithm is always asked with the whole number.
        int discreteZoom = (int) zoom;
        // Lookup and fill happen under one lock, so two callers at the same level do not both
        // compute it; clearCache takes the same lock.
        synchronized (cache) {
            Set<? extends Cluster<T>> clusters = cache.get(discreteZoom);
            if (clusters == null) {
                clusters = algorithm.getClusters(discreteZoom);
                cache.put(discreteZoom, clusters);
            }
            return clusters;
        }
    }

    private void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }
}
