/*
 * Handles loaded social updates while the stream fragment is attached. If the fragment has both a
 * loader manager and callbacks, it forces loader 0 to reload. Otherwise it hands the cursor
 * straight to the adapter and hides the empty state. Either way, isLoading is cleared.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;

import velrato.android.virtuagym.loaders.SocialUpdateCallback;

class UpdateStreamCursorListener implements SocialUpdateCallback {
    final UpdateStreamFragment fragment;

    UpdateStreamCursorListener(UpdateStreamFragment updateStreamFragment) {
        fragment = updateStreamFragment;
    }

    @Override
    public void onUpdatesLoaded(Cursor cursor) {
        if (fragment.isAdded()) {
            if (fragment.loaderManager != null && fragment.loaderCallbacks != null) {
                fragment.loaderManager.initLoader(0, null, fragment.loaderCallbacks).forceLoad();
            } else {
                fragment.adapter.setCursor(cursor);
                fragment.adapter.setShowEmptyState(false);
            }
            fragment.isLoading = false;
            if (fragment.page == 0) {
                fragment.recyclerView.scrollToPosition(0);
            }
        }
    }
}
