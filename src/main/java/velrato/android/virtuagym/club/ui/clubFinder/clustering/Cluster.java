/*
 * Holds a fixed position and a growing list of items; the clustering algorithm fills it and the
 * renderer reads its size and items.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group of items shown as one marker at a fixed position.
 */
public class Cluster<T extends ClusterItem> {
    private final LatLng position;
    private final List<T> items = new ArrayList<>();

    public Cluster(LatLng position) {
        this.position = position;
    }

    public void add(T item) {
        items.add(item);
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Returns the list itself, not a copy, so changes through it change this cluster.
     */
    public Collection<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }
}
