/*
 * Polls the map camera every 200 ms until it stops moving. Then it marks the cluster manager
 * pending and reloads clubs for the settled view. lastPosition starts null, so the first run
 * always stores a position and polls again.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

class CameraIdleChecker implements Runnable {
    final LocationConnectionCallbacks owner;
    final Handler handler;
    public CameraPosition lastPosition;

    CameraIdleChecker(LocationConnectionCallbacks owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }


    @Override
    public void run() {
        CameraPosition currentPosition = owner.finder.map.getCameraPosition();
        // Equal positions on two polls 200 ms apart count as idle.
        if (currentPosition.equals(lastPosition)) {
            owner.finder.markerManager.setPending(true);
            owner.finder.loadClubs();
        } else {
            lastPosition = owner.finder.map.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
