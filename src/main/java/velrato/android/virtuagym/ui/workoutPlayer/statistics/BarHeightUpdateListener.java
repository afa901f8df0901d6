/*
 * On each animation frame, sets the graph bar's layout height to the animator's current value and
 * asks for a new layout so that height shows.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.animation.ValueAnimator;

/**
 * Applies each animated height to the bar.
 */
class BarHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final GraphItemViewHolder holder;

    BarHeightUpdateListener(GraphItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that runs over int values; a float animator would throw
        // ClassCastException here.
        holder.barProgressView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        holder.barProgressView.requestLayout();
    }
}
