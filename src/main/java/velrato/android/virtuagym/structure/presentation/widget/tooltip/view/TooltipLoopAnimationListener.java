/*
 * Replays an animation each time it ends, as long as the tooltip's shouldRestartAnimation()
 * returns true, giving a loop that stops at the first end after that check turns false.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

class TooltipLoopAnimationListener extends AnimatorListenerAdapter {

    final TooltipView tooltip;

    TooltipLoopAnimationListener(TooltipView tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        if (tooltip.shouldRestartAnimation()) {
            // this animation is going to play again
            TooltipLogger.log("TooltipView", Log.VERBOSE, "animation restart");
            // start the animation again
            animation.start();
        }
    }
}
