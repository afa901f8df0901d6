/*
 * Delayed task posted by ClubFinderAnimationListener that turns map interaction back on after an
 * animation.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

class ReenableMapRunnable implements Runnable {
    final ClubFinderAnimationListener listener;

    ReenableMapRunnable(ClubFinderAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.finder.markerManager.setInteractionEnabled(true);
    }
}
