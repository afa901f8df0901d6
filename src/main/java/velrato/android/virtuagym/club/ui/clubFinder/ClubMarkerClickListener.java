/*
 * Handles a tap on a single club marker. A tap on the marker that is already selected opens the
 * full detail. A tap on any other marker focuses it, turns map interaction off, posts a
 * ClubModelWrapper on the event bus and starts ClusterCameraRunnable, which opens the detail once
 * the camera settles.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItemClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;

class ClubMarkerClickListener implements ClusterItemClickListener<ClubClusterItem> {
    final ClubFinder finder;

    ClubMarkerClickListener(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public boolean onClusterItemClick(ClubClusterItem item, Marker marker) {
        ClubFinderAnimator animator = ClubFinderAnimator.getInstance();
        // tapping the selected marker opens the full detail
        final boolean isMarkerSelected = finder.selectedMarker != null && marker.getId().equals(finder.selectedMarker.getId());
        if (isMarkerSelected) {
            animator.animateMinimalToFull();
        } else {
            finder.focusMarker(marker);
            finder.markerManager.setInteractionEnabled(false);
            BusProvider.getInstance().post(new ClubModelWrapper(finder, item));


            // poll the camera and re-enable map interaction once it has stopped moving
            final Handler handler = new Handler();
            // The first camera poll runs 200 ms after the tap, and the runnable keeps re-posting
            // itself on this handler until the camera stops.
            handler.postDelayed(new ClusterCameraRunnable(this, animator, handler), 200);
        }
        return false;
    }
}
