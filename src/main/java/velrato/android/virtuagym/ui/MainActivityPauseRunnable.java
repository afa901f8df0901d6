package velrato.android.virtuagym.ui;

/**
 * Runnable that pauses MainActivity's lifecycleTimer when it runs.
 */
class MainActivityPauseRunnable implements Runnable {
    final MainActivity mainActivity;

    MainActivityPauseRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.lifecycleTimer.pause();
    }
}
