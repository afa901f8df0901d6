// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.ui;

import android.view.animation.Animation;

/** An Animation.AnimationListener whose callbacks do nothing; subclasses override what they need. */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
