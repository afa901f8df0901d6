/*
 * Once clustering finishes, waits 400 ms and then runs SelectMarkerRunnable, which picks the
 * marker to focus.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterDoneListener;

class ClusterFinishedCallback implements ClusterDoneListener {
    final ClusterZoomWaiter parent;

    ClusterFinishedCallback(ClusterZoomWaiter parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        // The Handler posts to the looper of the thread that calls onDone.
        new Handler().postDelayed(new SelectMarkerRunnable(this), 400);
    }
}
