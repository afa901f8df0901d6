// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * A background ImageView whose image scrolls at half the speed of the view itself: when the
 * scrolling content moves the view up by d pixels, the image inside it is drawn d/2 lower.
 */
public class ParallaxingImageView extends ImageView {

    private static final float PARALLAX_FACTOR = 0.5f;

    private final int[] location = new int[2];
    private int initialTop = Integer.MIN_VALUE;
    private float imageOffset;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    getLocationInWindow(location);
                    if (initialTop == Integer.MIN_VALUE) {
                        initialTop = location[1];
                    }
                    float offset = (initialTop - location[1]) * PARALLAX_FACTOR;
                    if (offset != imageOffset) {
                        imageOffset = offset;
                        invalidate();
                    }
                }
            };

    public ParallaxingImageView(Context context) {
        super(context);
    }

    public ParallaxingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initialTop = Integer.MIN_VALUE;
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(0, imageOffset);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
