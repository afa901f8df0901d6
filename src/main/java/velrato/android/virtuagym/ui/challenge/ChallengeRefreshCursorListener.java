/*
 * Shows refreshed joined challenges from the database in the grid, records their row count in
 * loadedCount, then fetches the first page with an empty query.
 */
package velrato.android.virtuagym.ui.challenge;

import android.database.Cursor;

import velrato.android.virtuagym.loaders.CursorCallback;

/**
 * Called when joined challenges from the DB should be refreshed.
 */
class ChallengeRefreshCursorListener implements CursorCallback {
    final ChallengeGridFragment fragment;

    ChallengeRefreshCursorListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the initial listener, this leaves the refresh spinner and progress bar as they are.
     */
    @Override public void onCursorLoaded(Cursor cursor) {
        fragment.adapter.swapCursor(cursor);
        fragment.loadedCount = cursor.getCount();
        fragment.fetchChallenges(fragment.buildSearchUrl("", 1), false, true);
    }
}
