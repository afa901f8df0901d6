/*
 * Waits for the map camera to settle after the animation started by CameraAnimationEndHandler,
 * then loads the clubs. It compares the current camera position with the one seen on the previous
 * run every 200 ms, and stops once two samples match.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Polls the camera until it stops moving, then loads the clubs.
 */
class CameraIdleWaiter implements Runnable {
    final Handler handler;
    public CameraPosition lastPosition;
    final CameraAnimationEndHandler outer;

    CameraIdleWaiter(CameraAnimationEndHandler outer, Handler handler) {
        this.outer = outer;
        this.handler = handler;
    }

    @Override
    public void run() {
        // On the first run lastPosition is null, so the check always fails once and at least one
        // 200 ms wait happens before loading.
        if(outer.finder.map.getCameraPosition().equals(lastPosition)) {
            // callback and stop
            outer.finder.loadClubs();
            // Turned on only after this load, so that later camera moves trigger
            // ClubClusterManager's delayed reload.
            outer.finder.markerManager.setPending(true);
        } else {
            // wait again
            lastPosition = outer.finder.map.getCameraPosition();
            // Reposts this same instance, so lastPosition carries over between runs.
            handler.postDelayed(this, 200);
        }
    }
}
