/*
 * Passes every offset change of the app bar to the detail activity's header animator, so the
 * header follows the app bar as it collapses and expands.
 */
package velrato.android.virtuagym.ui.challenge;

import android.support.design.widget.AppBarLayout;

class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
    final ChallengeDetailActivity activity;

    OffsetChangeListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        activity.headerAnimator.onPositionChanged(offset);
    }
}
