/*
 * Feeds each animated value, from 0 to 1 or back, to the toggle's onDrawerSlide as if the drawer
 * had slid that far, with no drawer view passed, so the toggle redraws its icon on every frame.
 */
package velrato.android.common.navigation;

import android.animation.ValueAnimator;
import android.support.v7.app.ActionBarDrawerToggle;

class ToggleSlideListener implements ValueAnimator.AnimatorUpdateListener {
    final DrawerIndicatorAnimator owner;
    final ActionBarDrawerToggle drawerToggle;

    ToggleSlideListener(DrawerIndicatorAnimator target, ActionBarDrawerToggle actionBarDrawerToggle) {
        owner = target;
        drawerToggle = actionBarDrawerToggle;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float slideOffset = (Float) valueAnimator.getAnimatedValue();
        drawerToggle.onDrawerSlide(null, slideOffset);
    }
}
