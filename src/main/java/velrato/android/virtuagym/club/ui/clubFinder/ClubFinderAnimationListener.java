/*
 * Listener that turns map interaction off when an animation starts and back on 500 ms after it
 * ends, using a ReenableMapRunnable posted to a Handler.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.Animator;
import android.os.Handler;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class ClubFinderAnimationListener extends AnimatorAdapter {
    final ClubFinder finder;

    ClubFinderAnimationListener(ClubFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // disable map interaction while animating
        finder.markerManager.setInteractionEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // new Handler() binds to the looper of the thread running onAnimationEnd, so the re-enable
        // runs later on that same thread.
        Handler handler = new Handler();
        // re-enable map interaction shortly after the animation has ended
        handler.postDelayed(new ReenableMapRunnable(this), 500);
    }
}
