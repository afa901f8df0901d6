/*
 * Smooth scroller that gets its scroll direction from the given custom layout manager instead of
 * from the one it finds attached.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;

class PositionSmoothScroller extends LinearSmoothScroller {

    final SmoothScrollLayoutManager layoutManager;

    PositionSmoothScroller(SmoothScrollLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
