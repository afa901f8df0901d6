/*
 * Holds a floating action button and moves it by changing this container's top. The first layout
 * pass records the starting top as the default position and one action-bar height above it as the
 * raised position. Animators slide between those two tops or scale the button in, and an end
 * listener stores the reached top in layoutTop, which each layout pass reapplies.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderFabContainer extends FrameLayout {

    FloatingActionButton fab;
    Integer layoutTop;
    private int raisedTop;
    private int defaultTop;
    private boolean laidOut;
    private final int actionBarSize;

    public ClubFinderFabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read the action bar height from the theme
        TypedArray typedValue = getContext().getTheme().obtainStyledAttributes(new int[]{ android.R.attr.actionBarSize });
        // The float pixel size is truncated to int; a theme without the attribute gives 0.
        actionBarSize = (int) typedValue.getDimension(0, 0);
        typedValue.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Restore the saved top so a re-layout keeps the current position
        if (!laidOut) {
            initViews();
            laidOut = true;
        }
        setTop(layoutTop);
        super.onLayout(changed, l, t, r, b);
    }

    private void initViews() {
        fab = (FloatingActionButton) findViewById(R.id.fab);
        layoutTop = getTop();
        // Example: a starting top of 1500 with a 168 px action bar gives raisedTop 1332.
        raisedTop = getTop() - actionBarSize;
        defaultTop = getTop();
    }

    private ValueAnimator animateTop(int finalTop) {
        // The animation starts from the current top. Before the first layout pass both target tops
        // are still 0.
        ValueAnimator animator = ValueAnimator.ofInt(getTop(), finalTop);
        animator.addUpdateListener(new FabTopUpdateListener(this));
        animator.addListener(new FabTopEndListener(this));
        return animator;
    }

    public ValueAnimator getSlideDownAnimator() {
        return animateTop(defaultTop);
    }

    public ValueAnimator getSlideUpAnimator() {
        return animateTop(raisedTop);
    }

    public ValueAnimator getScaleUpAnimator() {
        ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(0, 1);
        scaleUpAnimator.addUpdateListener(new FabScaleUpdateListener(this));
        scaleUpAnimator.addListener(new FabShowListener(this));
        return scaleUpAnimator;
    }
}
