/*
 * Posted on a Handler, it re-posts itself every 200 ms until two camera samples in a row are
 * equal, then enables interaction and stops posting.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Polls the camera until it stops moving, then re-enables map interaction
 */
class ClubFinderCameraIdleChecker implements Runnable {
    final ClubFinder finder;
    public CameraPosition lastPosition;
    final Handler handler;

    ClubFinderCameraIdleChecker(ClubFinder finder, Handler handler) {
        this.finder = finder;
        this.handler = handler;
    }

    @Override
    public void run() {
        // lastPosition starts null, so the first run never ends the loop, and a camera that is
        // already still is detected 200 ms later.
        if (finder.map.getCameraPosition().equals(lastPosition)) {
            finder.markerManager.setInteractionEnabled(true);
        } else {
            lastPosition = finder.map.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
