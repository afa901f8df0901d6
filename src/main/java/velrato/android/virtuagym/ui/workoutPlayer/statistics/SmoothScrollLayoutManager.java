/*
 * Replaces the list's smooth scroll with a PositionSmoothScroller aimed at the requested position.
 * The scroll is not started immediately; a ScrollAfterDelay posted on the RecyclerView starts it
 * 100 ms later.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new PositionSmoothScroller(this, recyclerView.getContext());

        linearSmoothScroller.setTargetPosition(position);
        // Posting on the RecyclerView runs the delayed start on the view's UI thread.
        recyclerView.postDelayed(new ScrollAfterDelay(this, linearSmoothScroller), 100);
    }
}
