package velrato.android.virtuagym.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import mobidapt.android.common.ui.AnimationListenerAdapter;

/**
 * When a star has popped up, its copy flares out: it grows and fades away with the tail
 * animation.
 */
class StarAnimationListener extends AnimationListenerAdapter {
    final WorkoutCompleted workoutCompleted;
    final ImageView star;
    final Animation tailAnimation;

    StarAnimationListener(WorkoutCompleted workoutCompleted, ImageView star, Animation tailAnimation) {
        this.workoutCompleted = workoutCompleted;
        this.star = star;
        this.tailAnimation = tailAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // the flare stays faded out when it ends
        tailAnimation.setFillAfter(true);
        star.setVisibility(View.VISIBLE);
        star.startAnimation(tailAnimation);
    }
}
