package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.os.Handler;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import velrato.android.virtuagym.ui.AnimatorAdapter;

/**
 * Moves the camera to the given position when the animation ends and loads the clubs once the camera is idle.
 */
class CameraAnimationEndHandler extends AnimatorAdapter {
    /**
     * Callbacks run on the thread whose Looper created the Handler below, so this must end on a
     * thread with a Looper.
     */
    final ClubFinder finder;
    final LatLng position;

    CameraAnimationEndHandler(ClubFinder finder, LatLng position) {
        this.finder = finder;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Turned off first so the camera move made next does not queue a debounced reload;
        // CameraIdleWaiter turns it back on after loading.
        finder.markerManager.setPending(false);

        CameraPosition pos = new CameraPosition.Builder().target(position).zoom(14).build();

        finder.map.animateCamera(CameraUpdateFactory.newCameraPosition(pos));

        // Wait for the camera to be idle before loading the clubs so that we don't load them unnecessarily
        Handler handler = new Handler();
        // The first check comes after 500 ms, and then every 200 ms until two checks match.
        handler.postDelayed(new CameraIdleWaiter(this, handler), 500);
    }
}
