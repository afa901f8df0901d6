/*
 * A pull-to-refresh gesture on the update stream delegates entirely to the fragment's refresh
 * method.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class UpdateStreamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UpdateStreamFragment fragment;

    UpdateStreamRefreshListener(UpdateStreamFragment updateStreamFragment) {
        fragment = updateStreamFragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
