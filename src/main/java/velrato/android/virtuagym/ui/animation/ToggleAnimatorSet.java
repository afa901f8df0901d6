package velrato.android.virtuagym.ui.animation;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

/**
 * Runs a show or a hide animation when a position crosses a threshold.
 */
public class ToggleAnimatorSet {
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    private TimeInterpolator interpolator;
    private int duration;
    private int threshold;
    private boolean shown;

    boolean forwardRunning = false;
    boolean reverseRunning = false;

    /**
     * Constructs a ToggleAnimatorSet. The class applies the given duration and interpolator to two animations.
     *
     * @param threshold                      The threshold specifies at what point the animation should be triggered.
     * @param duration                       The duration in milliseconds of both animations.
     * @param interpolator                   The interpolator to specify the acceleration characteristic of both animations
     * @param showAnimatorSet                The animation to be run when the position drops below the threshold
     * @param hideAnimatorSet                The animation to be run when the position reaches the threshold
     */
    public ToggleAnimatorSet(int threshold, int duration, TimeInterpolator interpolator,
                      AnimatorSet showAnimatorSet, AnimatorSet hideAnimatorSet) {
        this.threshold = threshold;
        this.duration = duration;
        this.interpolator = interpolator;

        this.showAnimator = showAnimatorSet;
        this.hideAnimator = hideAnimatorSet;

        // The same duration and interpolator are applied to both sets, and each set gets the
        // listener that tracks its running flag.
        this.showAnimator.setDuration(this.duration);
        this.showAnimator.setInterpolator(this.interpolator);
        this.showAnimator.addListener(new ForwardAnimatorListener(this));

        this.hideAnimator.setDuration(this.duration);
        this.hideAnimator.setInterpolator(this.interpolator);
        this.hideAnimator.addListener(new ReverseAnimatorListener(this));
    }

    /**
     * An animation starts only when the shown state flips. The opposite animation is cancelled
     * first, and an animation already running in the same direction is not restarted.
     */
    public void onPositionChanged(int position) {
        if(updateShownState(position)) {
            if (shown && !forwardRunning) {
                hideAnimator.cancel();
                showAnimator.start();
            }
            if (!shown && !reverseRunning) {
                showAnimator.cancel();
                hideAnimator.start();
            }
        }
    }

    /**
     * shown starts false. A position below the threshold shows; a position at or above it hides.
     * With a threshold of 100: 50 shows and returns true, 80 returns false, and 100 hides and
     * returns true.
     */
    private boolean updateShownState(int position) {
        if(!shown && position < threshold) {
            shown = true;
        } else if(shown && position >= threshold){
            shown = false;
        } else {
            return false;
        }
        return true;
    }
}
