/*
 * Delayed task that asks its owner to run the BURGER step of animateIndicator on the handler's
 * thread.
 */
package velrato.android.common.navigation;

class BurgerRunnable implements Runnable {
    final DrawerIndicatorAnimator owner;

    BurgerRunnable(DrawerIndicatorAnimator target) {
        owner = target;
    }

    @Override
    public void run() {
        owner.animateIndicator(IndicatorState.BURGER, owner.drawerToggle);
    }
}
