/*
 * Uses the same 200 ms camera polling as ClubFinderCameraIdleChecker. Once the camera is still, it
 * re-enables map interaction and calls finder.loadClubs(), so clubs are loaded for the settled
 * camera position.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

class ClubFinderCameraRunnable implements Runnable {
    final ClubFinder finder;
    public CameraPosition lastPosition;
    final Handler handler;

    ClubFinderCameraRunnable(ClubFinder finder, Handler handler) {
        this.finder = finder;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The first run always re-posts, because lastPosition stays null until it is set in the
        // else branch.
        if (finder.map.getCameraPosition().equals(lastPosition)) {
            // once the camera is idle, re-enable map interaction and load the clubs
            finder.markerManager.setInteractionEnabled(true);
            finder.loadClubs();
        } else {
            lastPosition = finder.map.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
