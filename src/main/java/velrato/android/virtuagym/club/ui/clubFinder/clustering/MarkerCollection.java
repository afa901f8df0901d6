/*
 * Groups markers added to one GoogleMap, and records in the shared MarkerManager which collection
 * owns each marker so that clicks reach this collection's listeners.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A collection of markers managed by a {@link MarkerManager}, with its own listeners.
 */
public class MarkerCollection {
    GoogleMap.OnInfoWindowClickListener infoWindowListener;
    GoogleMap.OnMarkerClickListener markerClickListener;

    final MarkerManager manager;
    private final Set<Marker> markers;


    public MarkerCollection(MarkerManager manager) {
        this.manager = manager;
        this.markers = new HashSet<Marker>();
    }


    public Marker addMarker(MarkerOptions opts) {
        // The map creates the marker. Registering it in the manager lets MarkerManager route its
        // clicks here.
        final Marker marker = manager.map.addMarker(opts);
        markers.add(marker);
        manager.collectionByMarker.put(marker, this);
        return marker;
    }

    public boolean removeMarker(Marker marker) {
        // Markers owned by another collection give false and stay on the map.
        if (markers.remove(marker)) {
            manager.collectionByMarker.remove(marker);
            marker.remove();
            return true;
        }
        return false;
    }

    public Collection<Marker> getMarkers() {
        // A read-only view that reflects later adds and removals.
        return Collections.unmodifiableCollection(markers);
    }

    public void setInfoWindowListener(GoogleMap.OnInfoWindowClickListener listener) {
        this.infoWindowListener = listener;
    }

    /**
     * Read by MarkerManager when a marker of this collection is clicked.
     */
    public void setMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }
}
