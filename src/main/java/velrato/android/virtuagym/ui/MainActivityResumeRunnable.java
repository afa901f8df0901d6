package velrato.android.virtuagym.ui;

/**
 * Runnable that turns MainActivity's drawer indicator from the burger to the arrow when it runs
 * (posted when the back stack has entries).
 */
class MainActivityResumeRunnable implements Runnable {

    final MainActivity mainActivity;

    MainActivityResumeRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.drawerIndicatorAnimator.showBurger();
    }
}
