/*
 * A swipe-to-refresh gesture on the detail screen reloads the update's comments through the
 * fragment's loadComments.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class SocialUpdateDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SocialUpdateDetailFragment fragment;

    SocialUpdateDetailRefreshListener(SocialUpdateDetailFragment socialUpdateDetailFragment) {
        fragment = socialUpdateDetailFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadComments();
    }
}
