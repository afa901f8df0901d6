/*
 * When the 300 ms animation ends, a BURGER run, which ended at offset 1, disables the drawer
 * indicator and shows the back arrow drawable as the up indicator. An ARROW run, which ended at 0,
 * re-enables the drawer indicator.
 */
package velrato.android.common.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import velrato.android.common.R;

class IndicatorEndListener extends AnimatorListenerAdapter {
    final DrawerIndicatorAnimator owner;
    final IndicatorState targetState;

    IndicatorEndListener(DrawerIndicatorAnimator target, IndicatorState state) {
        owner = target;
        targetState = state;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (targetState == IndicatorState.BURGER) {
            owner.drawerToggle.setDrawerIndicatorEnabled(false);
            owner.actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        } else {
            owner.drawerToggle.setDrawerIndicatorEnabled(true);
        }
        super.onAnimationEnd(animator);
    }
}
