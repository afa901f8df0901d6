/*
 * Chooses the entry animation from the finder's list items. An empty list takes the footer route
 * of animateListOrRestore, and a non-empty list uses animateFooterAndList to bring the list to the
 * top.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

class ClubFinderStateRunnable implements Runnable {
    final ClubFinder finder;
    final ClubFinderAnimator animator;

    ClubFinderStateRunnable(ClubFinder finder, ClubFinderAnimator animator) {
        this.finder = finder;
        this.animator = animator;
    }

    @Override
    public void run() {
        if (finder.listItems.isEmpty()) {
            animator.animateListOrRestore();
        } else {
            animator.animateFooterAndList();
        }
    }
}
