/*
 * Posted by DFWebViewFragment's handler; when run, it shows that fragment's progress dialog.
 */
package velrato.android.common.ui;

class ReloadRunnable implements Runnable {
    final DFWebViewFragment fragment;

    ReloadRunnable(DFWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showProgress();
    }
}
