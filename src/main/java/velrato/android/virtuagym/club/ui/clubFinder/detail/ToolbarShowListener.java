/*
 * Handles the toolbar stage started by ToolbarExpandListener and reaches the layout through that
 * owner. The toolbar is made visible as its animation starts, and the behavior's animating flag is
 * cleared when it ends.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.view.View;

import velrato.android.virtuagym.ui.AnimatorAdapter;

class ToolbarShowListener extends AnimatorAdapter {

    final ToolbarExpandListener owner;

    ToolbarShowListener(ToolbarExpandListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.layout.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.layout.behavior.setAnimating(false);
    }
}
