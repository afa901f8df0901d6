/*
 * When a refresh is requested, starts or reuses loader 0 with the fragment as its callbacks and
 * forces a fresh load. The no-data signal is ignored.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.loaders.LoaderStateListener;

class SocialUpdatesRefreshListener implements LoaderStateListener {
    final SocialUpdatesFragment fragment;

    SocialUpdatesRefreshListener(SocialUpdatesFragment socialUpdatesFragment) {
        fragment = socialUpdatesFragment;
    }

    @Override
    public void onRequest() {
        fragment.getLoaderManager().initLoader(0, null, fragment).forceLoad();
    }

    @Override
    public void onNoData() {
    }
}
