/*
 * Handles the first cursor load for the challenge grid: clears the refresh spinner and progress
 * bar, shows the cached rows, records their count in loadedCount, and starts fetching the first
 * page.
 */
package velrato.android.virtuagym.ui.challenge;

import android.database.Cursor;
import android.view.View;

import velrato.android.virtuagym.loaders.CursorCallback;

/**
 * On initial cursor load, load first page immediately.
 */
class ChallengeInitialCursorListener implements CursorCallback {
    final ChallengeGridFragment fragment;

    ChallengeInitialCursorListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCursorLoaded(Cursor cursor) {
        fragment.mSwipeRefresh.setRefreshing(false);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.adapter.swapCursor(cursor);
        fragment.loadedCount = cursor.getCount();
        // An empty query with page 1 requests the first page of results.
        fragment.fetchChallenges(fragment.buildSearchUrl("", 1), false, true);
    }
}
