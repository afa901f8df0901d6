/*
 * Polls the map camera every 200 ms after a cluster zoom, and tells the marker manager the camera
 * is idle once two samples in a row are equal.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

class CameraCheckRunnable implements Runnable {
    final ClusterZoomClickListener listener;
    public CameraPosition lastPosition;
    final Handler handler;

    CameraCheckRunnable(ClusterZoomClickListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // lastPosition starts null and equals(null) is false, so the first run only records a
        // sample and idle is reported no sooner than the second run.
        if (listener.finder.map.getCameraPosition().equals(lastPosition)) {
            listener.finder.markerManager.onCameraIdle();
        } else {
            lastPosition = listener.finder.map.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
