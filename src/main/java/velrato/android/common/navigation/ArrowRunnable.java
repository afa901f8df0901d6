/*
 * Delayed task that asks its owner to run the ARROW step of animateIndicator on the handler's
 * thread.
 */
package velrato.android.common.navigation;

class ArrowRunnable implements Runnable {
    final DrawerIndicatorAnimator owner;

    ArrowRunnable(DrawerIndicatorAnimator target) {
        owner = target;
    }

    @Override
    public void run() {
        owner.animateIndicator(IndicatorState.ARROW, owner.drawerToggle);
    }
}
