/*
 * Runnable wrapper that calls animateToList when run, so the list transition can be posted to a
 * Handler or a view instead of being started directly.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

class ClubFinderAnimateRunnable implements Runnable {
    final ClubFinder finder;
    final ClubFinderAnimator animator;

    ClubFinderAnimateRunnable(ClubFinder finder, ClubFinderAnimator animator) {
        this.finder = finder;
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.animateToList();
    }
}
