/*
 * Alternates on each click between two states. The collapsed view is resized by an expand or
 * collapse animation while the expanded view flips. The expanded flag starts false, so the first
 * click expands.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.view.animation.Animation;

class FlipToggleClickListener implements View.OnClickListener {

    private boolean expanded;
    private final View collapsedView;
    private final View expandedView;

    public FlipToggleClickListener(View collapsedView, View expandedView) {
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
    }

    @Override
    public void onClick(View v) {
        Animation collapseAnimation;
        FlipAnimation flipAnim;
        if (expanded) {
            collapseAnimation = new CollapseAnimation(collapsedView);
            flipAnim = new FlipAnimation(expandedView, true);
        } else {
            // When not expanded, collapsedView grows while expandedView flips from 0 to 180
            // degrees.
            collapseAnimation = new ExpandAnimation(collapsedView);
            flipAnim = new FlipAnimation(expandedView, false);
        }

        // The flip copies the resize duration, so both animations finish together.
        flipAnim.setDuration(collapseAnimation.getDuration());
        expandedView.startAnimation(flipAnim);
        collapsedView.startAnimation(collapseAnimation);

        // Toggled right after the animations start, so a click during an animation reverses
        // direction at once.
        expanded = !expanded;
    }
}
