/*
 * Toggles the player's add-set button around an animation. When showing, the button becomes
 * VISIBLE as the animation starts, so the animation can be seen; when hiding, it becomes GONE only
 * after the animation ends. Both steps do nothing if the button field is null.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;
import android.view.animation.Animation;

import mobidapt.android.common.ui.AnimationListenerAdapter;

class AddSetButtonAnimationListener extends AnimationListenerAdapter {

    final ActivityPlayer player;
    final boolean visible;

    AddSetButtonAnimationListener(ActivityPlayer player, boolean visible) {
        this.player = player;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (visible && player.addSetButton != null) {
            player.addSetButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!visible && player.addSetButton != null) {
            player.addSetButton.setVisibility(View.GONE);
        }
    }
}
