package velrato.android.virtuagym.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import mobidapt.android.common.ui.AnimationListenerAdapter;

/**
 * At the end of the label animations the side labels pop up with the given animation set.
 */
class StartSetOnEndListener extends AnimationListenerAdapter {
    final WorkoutCompleted workoutCompleted;
    final AnimationSet animationSet;

    StartSetOnEndListener(WorkoutCompleted workoutCompleted, AnimationSet animationSet) {
        this.workoutCompleted = workoutCompleted;
        this.animationSet = animationSet;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (workoutCompleted.labelLeft != null) {
            workoutCompleted.labelLeft.startAnimation(animationSet);
            workoutCompleted.labelRight.startAnimation(animationSet);
        }
    }
}
