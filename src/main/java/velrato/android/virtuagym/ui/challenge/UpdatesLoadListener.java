/*
 * Adapter data listener for the challenge updates stream. onRequest reuses or creates loader 0
 * with the fragment as callbacks and forces a fresh load even when that loader already holds data;
 * onNoData takes no action.
 */
package velrato.android.virtuagym.ui.challenge;

import velrato.android.virtuagym.loaders.LoaderStateListener;

class UpdatesLoadListener implements LoaderStateListener {
    final ChallengeUpdatesFragment fragment;

    UpdatesLoadListener(ChallengeUpdatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequest() {
        fragment.getLoaderManager().initLoader(0, null, fragment).forceLoad();
    }

    @Override
    public void onNoData() {

    }
}
