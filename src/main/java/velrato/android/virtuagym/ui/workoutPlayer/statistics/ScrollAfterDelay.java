/*
 * When run, starts the given smooth scroll on the layout manager; the scroller's target position
 * must already be set.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.support.v7.widget.LinearSmoothScroller;

class ScrollAfterDelay implements Runnable {

    final SmoothScrollLayoutManager layoutManager;
    final LinearSmoothScroller scroller;

    ScrollAfterDelay(SmoothScrollLayoutManager layoutManager, LinearSmoothScroller scroller) {
        this.layoutManager = layoutManager;
        this.scroller = scroller;
    }

    @Override
    public void run() {
        layoutManager.startSmoothScroll(scroller);
    }
}
