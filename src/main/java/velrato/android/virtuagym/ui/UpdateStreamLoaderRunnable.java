/*
 * Deferred forced reload of loader 0. It is skipped while the fragment is detached or lacks a
 * loader manager or callbacks, so running it too early does nothing.
 */
package velrato.android.virtuagym.ui;

class UpdateStreamLoaderRunnable implements Runnable {
    final UpdateStreamFragment fragment;

    UpdateStreamLoaderRunnable(UpdateStreamFragment updateStreamFragment) {
        fragment = updateStreamFragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.loaderManager != null && fragment.loaderCallbacks != null) {
            fragment.loaderManager.initLoader(0, null, fragment.loaderCallbacks).forceLoad();
        }
    }
}
