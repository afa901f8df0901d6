/*
 * Holds the list panel and lets it slide vertically by setting its own top edge. On the first
 * layout pass it attaches ClubFinderListLayoutBehaviour to the app bar and parks the panel at the
 * screen height, below the visible area. Later passes reapply savedTop, which the animators update
 * when they finish.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ClubFinderListCoordinatorLayout extends CoordinatorLayout {

    private int screenHeight;
    private boolean initialized;
    private int scrollOffset = 0;
    /**
     * Top position restored on every layout: the screen height at first, then wherever the last
     * animation ended.
     */
    Integer savedTop;

    public ClubFinderListCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(!initialized) {
            setUpAppBarBehaviour();
            initialized = true;
        }
        // Comes after the first-pass setup, so savedTop is already set; without it the panel would
        // keep the top its parent just assigned.
        setTop(savedTop);
        super.onLayout(changed, l, t, r, b);
    }

    private void setUpAppBarBehaviour() {
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        savedTop = screenHeight;
        View appBar = findViewById(R.id.appbar);
        CoordinatorLayout.LayoutParams params = (LayoutParams) appBar.getLayoutParams();
        params.setBehavior(new ClubFinderListLayoutBehaviour());
        appBar.setLayoutParams(params);
    }

    public ValueAnimator getToBottomAnimator() {
        return createAnimator(screenHeight);
    }

    public ValueAnimator getToTopAnimator() {
        return createAnimator(0);
    }

    private ValueAnimator createAnimator(int top) {
        // Starts from the current top, so an animation begun after a drag continues from where the
        // panel was left; callers must start the returned animator.
        ValueAnimator toBottomAnim = ValueAnimator.ofInt(getTop(), top);
        toBottomAnim.addUpdateListener(new CoordinatorTopUpdateListener(this));
        toBottomAnim.addListener(new CoordinatorAnimationEndListener(this));
        return toBottomAnim;
    }

}
