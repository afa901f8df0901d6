package velrato.android.virtuagym.club.ui.clubFinder.clustering.algorithm;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Takes each item not yet clustered in turn and puts every other free item within maxDistance
 * (in pixels of a 256 pixel world tile at the given zoom) into its cluster.
 */
public class SimpleAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final List<T> items = new ArrayList<>();
    private int maxDistance = 100;

    @Override
    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    @Override
    public void clearItems() {
        items.clear();
    }

    @Override
    public void removeItem(int index) {
        items.remove(index);
    }

    @Override
    public void setMaxDistance(int distance) {
        maxDistance = distance;
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // The span in world coordinates, where the whole world is 1 wide.
        double span = maxDistance / Math.pow(2, (int) zoom) / 256;
        Set<Cluster<T>> clusters = new HashSet<>();
        boolean[] taken = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (taken[i]) {
                continue;
            }
            T candidate = items.get(i);
            double[] point = toPoint(candidate.getPosition());
            Cluster<T> cluster = new Cluster<>(candidate.getPosition());
            for (int j = i; j < items.size(); j++) {
                if (taken[j]) {
                    continue;
                }
                double[] other = toPoint(items.get(j).getPosition());
                if (Math.abs(other[0] - point[0]) <= span / 2 && Math.abs(other[1] - point[1]) <= span / 2) {
                    taken[j] = true;
                    cluster.add(items.get(j));
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /**
     * Web Mercator position in [0, 1] for both axes.
     */
    private static double[] toPoint(LatLng latLng) {
        double x = latLng.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new double[]{x, y};
    }
}
