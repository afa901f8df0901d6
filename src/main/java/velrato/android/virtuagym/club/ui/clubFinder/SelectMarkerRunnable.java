/*
 * Clears the done listener, then focuses the marker nearest for the stored zoom level, or shows
 * the list if there is none.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import com.google.android.gms.maps.model.Marker;

class SelectMarkerRunnable implements Runnable {
    final ClusterFinishedCallback parent;

    SelectMarkerRunnable(ClusterFinishedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Cleared first so that later reclusters do not repeat this selection.
        parent.parent.finder.markerManager.setDoneListener(null);

        Marker nearest = parent.parent.finder.findNearestMarker(parent.parent.zoomLevel);
        if(nearest != null) {
            // focus on nearby blob
            parent.parent.finder.focusMarker(nearest);
        } else {
            parent.parent.finder.showList();
        }
    }
}
