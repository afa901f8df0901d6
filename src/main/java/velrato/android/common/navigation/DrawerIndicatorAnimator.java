/*
 * Animates the action bar drawer toggle between its hamburger and arrow drawings. showBurger and
 * showArrow post a runnable after 100 ms. animateIndicator then accepts only the state currently
 * stored, flips it, and drives a 300 ms ValueAnimator. The animator's updates go to
 * ToggleSlideListener and its end goes to IndicatorEndListener.
 */
package velrato.android.common.navigation;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.animation.AccelerateDecelerateInterpolator;

public class DrawerIndicatorAnimator {

    ActionBarDrawerToggle drawerToggle;

    /**
     * Created in the constructor, so the runnables run on the looper of the thread that built this
     * object.
     */
    private Handler handler;

    ActionBar actionBar;

    /**
     * Starts at BURGER, so a first showArrow does nothing until a showBurger has run and flipped
     * the state.
     */
    private IndicatorState indicatorState = IndicatorState.BURGER;

    public DrawerIndicatorAnimator(ActionBar actionBar, ActionBarDrawerToggle drawerToggle) {
        this.actionBar = actionBar;
        this.drawerToggle = drawerToggle;
        handler = new Handler();
    }

    public void showBurger() {
        handler.postDelayed(new BurgerRunnable(this), 100L);
    }

    public void showArrow() {
        handler.postDelayed(new ArrowRunnable(this), 100L);
    }

    final void animateIndicator(IndicatorState targetIndicatorState, final ActionBarDrawerToggle drawerToggle) {
        // Only animates when the given state matches the current one; the current state then flips
        if (targetIndicatorState != indicatorState) {
            return;
        }

        if (targetIndicatorState == IndicatorState.BURGER) {
            indicatorState = IndicatorState.ARROW;
        } else {
            indicatorState = IndicatorState.BURGER;
        }

        // Enables the drawer indicator so the toggle's drawing is visible while the offset moves.
        this.drawerToggle.setDrawerIndicatorEnabled(true);

        // BURGER animates the offset from 0 to 1 and ARROW from 1 to 0; end is the distance from
        // start to 1, so start 0 gives end 1.
        float start = targetIndicatorState == IndicatorState.BURGER ? 0 : 1;
        float end = Math.abs(start - 1);

        ValueAnimator offsetAnimator = ValueAnimator.ofFloat(start, end);
        offsetAnimator.setDuration(300L);
        offsetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        offsetAnimator.addUpdateListener(new ToggleSlideListener(this, drawerToggle));
        offsetAnimator.addListener(new IndicatorEndListener(this, targetIndicatorState));
        offsetAnimator.start();

    }

}
