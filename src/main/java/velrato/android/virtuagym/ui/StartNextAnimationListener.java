/*
 * Animation listener that starts a stored animation on WorkoutCompleted's labelText when the
 * animation it listens to ends.
 */
package velrato.android.virtuagym.ui;

import android.view.animation.Animation;

import mobidapt.android.common.ui.AnimationListenerAdapter;

/**
 * Chains the label animations: when the middle label is in, the label text follows.
 */
class StartNextAnimationListener extends AnimationListenerAdapter {
    final WorkoutCompleted workoutCompleted;
    final Animation nextAnimation;

    StartNextAnimationListener(WorkoutCompleted workoutCompleted, Animation nextAnimation) {
        this.workoutCompleted = workoutCompleted;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When labelText is null the chain stops here and nextAnimation never runs.
        if (workoutCompleted.labelText != null) {
            workoutCompleted.labelText.startAnimation(nextAnimation);
        }
    }
}
