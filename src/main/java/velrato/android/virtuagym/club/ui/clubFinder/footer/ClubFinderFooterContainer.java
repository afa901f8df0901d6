/*
 * Slides a footer between its laid-out top and the bottom of the screen by setting its top. The
 * first layout pass stores the laid-out top as shownTop and the display height as hiddenTop. Each
 * layout pass reapplies hiddenTop, which the visibility listener overwrites with the reached top
 * after any slide.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClubFinderFooterContainer extends LinearLayout {

    private int screenHeight;
    private int shownTop;
    Integer hiddenTop;
    private boolean laidOut;

    public ClubFinderFooterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!laidOut) {
            initPositions();
            laidOut = true;
        }
        setTop(hiddenTop);
        super.onLayout(changed, l, t, r, b);
    }

    private void initPositions() {
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        hiddenTop = screenHeight;
        shownTop = getTop();
    }

    private ValueAnimator animateTop(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new FooterTopUpdateListener(this));
        animator.addListener(new FooterVisibilityListener(this));
        return animator;
    }

    public ValueAnimator getSlideDownAnimator() {
        // Slide down runs from shownTop to the screen height, for example from 1200 to 1920 on a
        // 1920 px display; slide up runs the reverse.
        return animateTop(shownTop, screenHeight);
    }

    public ValueAnimator getSlideUpAnimator() {
        return animateTop(screenHeight, shownTop);
    }
}
