/*
 * Polls the camera every 200 ms after a marker tap. Once two samples match, it slides the footer
 * down and the detail up to minimal, unless the detail is already minimal, and then re-enables map
 * interaction.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

class ClusterCameraRunnable implements Runnable {
    final ClubMarkerClickListener listener;
    public CameraPosition lastPosition;
    final ClubFinderAnimator animator;
    final Handler handler;

    ClusterCameraRunnable(ClubMarkerClickListener listener, ClubFinderAnimator animator, Handler handler) {
        this.listener = listener;
        this.animator = animator;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (listener.finder.map.getCameraPosition().equals(lastPosition)) {
            // In STATE_MINIMAL the detail is already up, so only interaction is restored. Every
            // other state, including STATE_FULL, runs animateFooterDownThenDetail.
            boolean isDetailMinimal = ClubFinderNavigation.getInstance().getState() == ClubFinderNavigation.STATE_MINIMAL;

            if (!isDetailMinimal) {
                animator.animateFooterDownThenDetail();
            }
            listener.finder.markerManager.setInteractionEnabled(true);
        } else {
            lastPosition = listener.finder.map.getCameraPosition();
            handler.postDelayed(this, 200);
        }
    }
}
