/*
 * Swipe-refresh handler that forwards each refresh gesture to a GroupGridFragment.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh fetches the joined groups again.
 */
class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final GroupGridFragment fragment;

    GroupRefreshListener(GroupGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A pull does nothing here except call the fragment's getStatusBarHeight.
        fragment.getStatusBarHeight();
    }
}
