package velrato.android.virtuagym.ui;

/**
 * Runnable that turns MainActivity's drawer indicator back from the arrow to the burger when it runs
 * (posted when the back stack is empty).
 */
class MainActivityPauseRunnable implements Runnable {
    final MainActivity mainActivity;

    MainActivityPauseRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.drawerIndicatorAnimator.showArrow();
    }
}
