package velrato.android.virtuagym.ui.challenge;

import android.graphics.Color;
import android.view.View;

/**
 * Once the progress area is laid out, gives it the expanded-header colour (white) as a plain
 * colour, so the header colour animators start from the colour shown; then stops listening.
 */
class ProgressLayoutListener implements View.OnLayoutChangeListener {
    final ChallengeDetailActivity activity;

    ProgressLayoutListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        activity.mProgressBackground.setBackgroundColor(Color.WHITE);
    }
}
