package velrato.android.virtuagym.ui;

/**
 * Runnable that resumes MainActivity's lifecycleTimer when it runs.
 */
class MainActivityResumeRunnable implements Runnable {

    final MainActivity mainActivity;

    MainActivityResumeRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.lifecycleTimer.resume();
    }
}
