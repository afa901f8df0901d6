/*
 * Turns each new cluster set into map markers. Two maps record what every current marker shows,
 * and the click listeners set up in onAdd use them to find the item or cluster to pass on, so
 * onAdd must run before clicks are routed. Each onClustersChanged removes the markers of the
 * previous redraw, except the selected one, and adds new ones. The selected marker comes from
 * markSelected and stays on the map only while its item still forms a cluster of its own.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItemClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterManager;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ui.ClusterIconRenderer;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shows a cluster of one item as a club marker in the manager's marker collection, and a larger
 * cluster as a bubble with the item count in the manager's cluster collection.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final Context context;
    private final ClusterManager<T> manager;
    private ClusterIconRenderer iconRenderer;

    /**
     * Both maps hold only markers from the latest redraw; they are cleared and refilled by
     * onClustersChanged.
     */
    private final Map<Marker, T> itemByMarker = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterByMarker = new HashMap<>();
    private Marker selectedMarker;

    private ClusterClickListener<T> clusterClickListener;
    private ClusterItemClickListener<T> itemClickListener;

    /**
     * The map is not stored; every marker is added and removed through the manager's two
     * collections.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onAdd() {
        manager.getMarkerCollection().setMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker with no item here gives false, which lets the map's default marker
                // click handling run.
                T item = itemByMarker.get(marker);
                return itemClickListener != null && item != null && itemClickListener.onClusterItemClick(item, marker);
            }
        });
        manager.getClusterMarkerCollection().setMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Cluster<T> cluster = clusterByMarker.get(marker);
                return clusterClickListener != null && cluster != null && clusterClickListener.onClusterClick(cluster);
            }
        });
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Read before the maps are cleared below; with no selected marker the lookup of null gives
        // null.
        T selectedItem = itemByMarker.get(selectedMarker);
        for (Marker marker : itemByMarker.keySet()) {
            // The selected marker stays on the map so the loop below can reuse it with its current
            // look.
            if (!marker.equals(selectedMarker)) {
                manager.getMarkerCollection().removeMarker(marker);
            }
        }
        for (Marker marker : clusterByMarker.keySet()) {
            manager.getClusterMarkerCollection().removeMarker(marker);
        }
        itemByMarker.clear();
        clusterByMarker.clear();

        boolean selectedKept = false;
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() == 1) {
                T item = cluster.getItems().iterator().next();
                Marker marker;
                // Items are compared by identity, so a kept marker needs the algorithm to put the
                // same item object into the new cluster, as SimpleAlgorithm does with its stored
                // items.
                if (selectedItem != null && item == selectedItem) {
                    marker = selectedMarker;
                    selectedKept = true;
                } else {
                    marker = manager.getMarkerCollection().addMarker(new MarkerOptions()
                            .position(item.getPosition())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default)));
                }
                itemByMarker.put(marker, item);
            } else {
                // A cluster of 12 items gets a bubble showing "12" at the cluster's position,
                // which in SimpleAlgorithm is the position of its first item.
                Marker marker = manager.getClusterMarkerCollection().addMarker(new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(getIconRenderer().generateBitmapWithText(String.valueOf(cluster.getSize())))));
                clusterByMarker.put(marker, cluster);
            }
        }

        // The selected item is now inside a cluster or gone, so its marker goes too.
        if (selectedMarker != null && !selectedKept) {
            manager.getMarkerCollection().removeMarker(selectedMarker);
            selectedMarker = null;
        }
    }

    /**
     * Built on first use, so no icon renderer exists until a cluster of two or more items is
     * drawn.
     */
    private ClusterIconRenderer getIconRenderer() {
        if (iconRenderer == null) {
            iconRenderer = new ClusterIconRenderer(context);
        }
        return iconRenderer;
    }

    @Override
    public void setClusterClickListener(ClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setItemClickListener(ClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void renderMarker(Marker marker) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default));
    }

    @Override
    public void markSelected(Marker marker) {
        // Only records the marker; if it is not one of the item markers at the next redraw,
        // selectedItem is null and that redraw passes it to removeMarker and forgets it.
        selectedMarker = marker;
    }
}
