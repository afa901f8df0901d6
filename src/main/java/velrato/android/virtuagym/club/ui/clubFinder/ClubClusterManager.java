package velrato.android.virtuagym.club.ui.clubFinder;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterManager;

/**
 * ClusterManager for the clubs on the map; reloads the clubs after a camera change while pending is enabled.
 */
class ClubClusterManager extends ClusterManager<ClubClusterItem> {
    final ClubFinder finder;
    /**
     * Bound to the Looper of the thread that builds this manager, which therefore needs one.
     */
    public Handler handler = new Handler();
    private boolean pending;
    private Runnable pendingRedraw;

    public ClubClusterManager(ClubFinder finder, Context context, GoogleMap map) {
        super(context, map);
        this.finder = finder;
        pendingRedraw = new RedrawRunnable(this, finder);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // reschedule redraw, to avoid having too many instances queued up
        if(pending) {
            // Removing works only because the same runnable instance is always posted. A burst of
            // moves 100 ms apart gives one load, 250 ms after the last move.
            handler.removeCallbacks(pendingRedraw);
            handler.postDelayed(pendingRedraw, 250);
        }
    }

    /**
     * While false, camera changes are ignored and nothing is reloaded.
     */
    public void setPending(boolean enabled) {
        pending = enabled;
    }
}
