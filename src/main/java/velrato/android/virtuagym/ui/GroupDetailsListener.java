/*
 * Rereads the group fragment's loader 0 on each request report; no-data reports are ignored.
 */
package velrato.android.virtuagym.ui;

import velrato.android.virtuagym.loaders.LoaderStateListener;

class GroupDetailsListener implements LoaderStateListener {
    final GroupFragment fragment;

    GroupDetailsListener(GroupFragment groupFragment) {
        fragment = groupFragment;
    }

    @Override
    public void onRequest() {
        // forceLoad reloads even when initLoader returns an existing loader.
        fragment.getLoaderManager().initLoader(0, null, fragment).forceLoad();
    }

    @Override
    public void onNoData() {
    }
}
