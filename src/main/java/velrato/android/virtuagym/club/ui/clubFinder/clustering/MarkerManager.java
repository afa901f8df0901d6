package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of collections of markers on the map and forwards marker clicks to the listener of the
 * collection that owns the marker.
 * <p/>
 * Markers should be added and removed through their collection rather than directly on the map.
 *
 * @see MarkerCollection
 */
public class MarkerManager implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener {
    private final Map<String, MarkerCollection> namedCollections =
            new HashMap<String, MarkerCollection>();

    /**
     * Reverse index kept by MarkerCollection; markers added straight to the map are not in it, so
     * clicks on them return false.
     */
    final Map<Marker, MarkerCollection> collectionByMarker =
            new HashMap<Marker, MarkerCollection>();

    final GoogleMap map;


    public MarkerManager(GoogleMap map) {
        this.map = map;
    }


    public MarkerCollection newCollection() {
        return new MarkerCollection(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerCollection markerCollection = collectionByMarker.get(marker);
        // Returning false leaves the map to its default marker-click handling.
        if (markerCollection != null && markerCollection.markerClickListener != null) {
            return markerCollection.markerClickListener.onMarkerClick(marker);
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        MarkerCollection markerCollection = collectionByMarker.get(marker);
        if (markerCollection != null && markerCollection.infoWindowListener != null) {
            markerCollection.infoWindowListener.onInfoWindowClick(marker);
        }
    }

    public boolean removeMarker(Marker marker) {
        MarkerCollection markerCollection = collectionByMarker.get(marker);
        // False for markers that no collection owns; nothing is removed from the map then.
        return markerCollection != null && markerCollection.removeMarker(marker);
    }
}
