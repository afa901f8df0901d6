/*
 * Receives a freshly loaded database cursor, stops the swipe-refresh spinner, hands the cursor to
 * the grid fragment's adapter, then shows either the list or the empty/error view.
 */
package velrato.android.virtuagym.ui.challenge;

import android.database.Cursor;

import velrato.android.virtuagym.loaders.CursorCallback;

/**
 * Update adapter when new cursor loaded from DB.
 */
class ChallengeCursorListener implements CursorCallback {
    final ChallengeGridFragment fragment;

    ChallengeCursorListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCursorLoaded(Cursor cursor) {
        fragment.mSwipeRefresh.setRefreshing(false);
        fragment.adapter.swapCursor(cursor);
        // The count is read after the swap, so it reflects the new cursor; zero rows selects the
        // empty or error view.
        if (fragment.adapter.getItemCount() == 0) {
            fragment.showEmptyOrError();
        } else {
            fragment.showList();
        }
    }
}
