package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.animation.Animation;

import mobidapt.android.common.ui.AnimationListenerAdapter;

/**
 * Clears the finished flip from the view. The angle stays because it was set as a view property.
 */
class FlipAnimationListener extends AnimationListenerAdapter {
    final FlipAnimation flipAnimation;

    FlipAnimationListener(FlipAnimation flipAnimation) {
        this.flipAnimation = flipAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //Whenever the animation is over we clear the animation state of the view.
        flipAnimation.view.clearAnimation();
    }
}
