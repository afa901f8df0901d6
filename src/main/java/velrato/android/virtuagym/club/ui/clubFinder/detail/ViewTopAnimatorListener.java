/*
 * Sets the given view's top to each Integer frame value; createTopAnimator uses this to move the
 * panel, cover image and toolbar. Only the top edge changes, so the bottom stays fixed and the
 * view's height shrinks or grows with each frame.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;
import android.view.View;

class ViewTopAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ClubFinderClubDetailCoordinatorLayout layout;
    final View view;

    ViewTopAnimatorListener(ClubFinderClubDetailCoordinatorLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        view.setTop(value);
    }
}
