/*
 * Moves the camera to the cluster's position two zoom levels closer. CameraCheckRunnable then
 * polls from 200 ms on and reports onCameraIdle to the marker manager once the camera stops.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;

/**
 * Zooms the camera in on a tapped cluster
 */
class ClusterZoomClickListener implements ClusterClickListener<ClubClusterItem> {

    final ClubFinder finder;

    ClusterZoomClickListener(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public boolean onClusterClick(Cluster<ClubClusterItem> cluster) {
        CameraPosition pos = new CameraPosition.Builder()
                .target(cluster.getPosition())
                .zoom(finder.map.getCameraPosition().zoom + 2)
                .build();
        finder.map.animateCamera(CameraUpdateFactory.newCameraPosition(pos));

        Handler handler = new Handler();
        // Polling starts 200 ms after the camera animation begins, so idle is reported no earlier
        // than 400 ms after the tap.
        handler.postDelayed(new CameraCheckRunnable(this, handler), 200);
        return true;
    }
}
