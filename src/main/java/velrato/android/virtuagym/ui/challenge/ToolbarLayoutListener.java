package velrato.android.virtuagym.ui.challenge;

import android.view.View;

/**
 * Builds the header animator once the app bar has been measured (its threshold is half the
 * measured height), then stops listening.
 */
class ToolbarLayoutListener implements View.OnLayoutChangeListener {
    final ChallengeDetailActivity activity;

    ToolbarLayoutListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        activity.setupHeaderAnimator(v);
    }
}
