/*
 * Handles the swipe-to-refresh gesture: resets endless scrolling, then reruns the current search
 * when a query is set, or otherwise reloads the joined challenges.
 */
package velrato.android.virtuagym.ui.challenge;

import android.support.v4.widget.SwipeRefreshLayout;

import mobidapt.android.common.util.StringUtils;

class ChallengeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChallengeGridFragment fragment;

    ChallengeRefreshListener(ChallengeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.endlessScroll.reset();
        if(StringUtils.isNotEmpty(fragment.query)) {
            fragment.refreshResults();
        } else {
            fragment.refreshJoinedChallenges();
        }
    }
}
