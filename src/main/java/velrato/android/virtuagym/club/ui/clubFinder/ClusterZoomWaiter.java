/*
 * Waits until the camera stops moving, then reclusters the markers and registers a callback for
 * when that is done. Each run compares the camera position with the previous sample, every 200 ms.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Polls the camera until it stops moving, then reclusters the markers.
 */
class ClusterZoomWaiter implements Runnable {
    /**
     * Passed on to SelectMarkerRunnable to find the nearest marker.
     */
    final int       zoomLevel;
    final Handler   handler;
    public CameraPosition lastPosition;

    final ClubFinder finder;

    ClusterZoomWaiter(ClubFinder finder, int zoomLevel, Handler handler) {
        this.finder = finder;
        this.zoomLevel = zoomLevel;
        this.handler = handler;
    }

    @Override
    public void run() {
        // On the first run lastPosition is null, so this is false.
        if(finder.map.getCameraPosition().equals(lastPosition)) {
            // callback and stop
            finder.markerManager.setDoneListener(new ClusterFinishedCallback(this));
            // The done listener is set before reclustering so the finish of this run is not
            // missed.
            finder.markerManager.recluster();
        } else {
            // wait again
            lastPosition = finder.map.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
