/*
 * Click handler for the detail activity's join button. ButterKnife's debouncing base drops rapid
 * repeat clicks, and doClick forwards each accepted click to onJoinButtonClicked.
 */
package velrato.android.virtuagym.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinButtonListener extends DebouncingOnClickListener {
    final ChallengeDetailActivity$$ViewInjector injector;
    final ChallengeDetailActivity activity;

    JoinButtonListener(ChallengeDetailActivity$$ViewInjector injector, ChallengeDetailActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onJoinButtonClicked();
    }
}
