/*
 * Copies each animated value to the button's horizontal and vertical scale equally. The Float cast
 * expects an ofFloat animator, which is how the container's scale-up animator is built.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.ValueAnimator;

class FabScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ClubFinderFabContainer container;

    FabScaleUpdateListener(ClubFinderFabContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        container.fab.setScaleX(value);
        container.fab.setScaleY(value);
    }
}
