/*
 * Builds the tooltip bubble from a TooltipBuilder and keeps it next to its anchor. show adds this
 * full-screen layer to the activity's decor view; attaching then registers listeners on the
 * anchor, starts the fade-in and arms the optional auto-hide timer. Each layout pass recomputes
 * the anchor rectangle in screen coordinates, and updatePosition moves the bubble by translation.
 * Fields such as shown, ready, tooltipRect and lastAnchorLocation are package-visible and shared
 * with the listener and runnable helper classes. hide() removes the layer at once, while
 * hide(boolean, boolean, boolean) notifies the callback and fades out through
 * TooltipHideAnimationListener.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A tooltip: a full-screen, transparent layer added to the activity's decor view, holding the
 * text bubble (contentView) placed next to the anchor on the builder's side. It follows the
 * anchor (TooltipGlobalLayoutListener, TooltipPreDrawListener), closes on touch as the builder's
 * flags say (bit 2 touch inside closes, 4 touch inside is consumed, 8 touch outside closes, 16
 * touch outside is consumed), and fades in and out.
 */
class TooltipView extends ViewGroup implements TooltipHandle {

    final int id;
    final TooltipCallback callback;
    final long hideDelay;
    private final TooltipSide side;
    private final int flags;
    private final int margin;
    private final long showDuration;
    private final long fadeDuration;
    private final long startDelay;
    private final AnimationSettings floatAnimation;

    /**
     * Held weakly so a tooltip does not keep its anchor view alive; null when the builder had no
     * anchor, and get can return null later, so every use checks both.
     */
    WeakReference<View> anchorRef;
    /**
     * The anchor's bounds moved to screen coordinates in onLayout.
     */
    final Rect anchorHitRect = new Rect();
    /**
     * The anchor's hit rect as reported, in its parent's coordinates, before being moved to the
     * screen.
     */
    final Rect previousHitRect = new Rect();
    /**
     * The rectangle the bubble is placed against, in screen coordinates: the anchor, or this layer
     * itself when there is no anchor.
     */
    final Rect tooltipRect = new Rect();
    final int[] anchorLocation = new int[2];
    /**
     * Copy of anchorLocation taken at the last updatePosition; null until the first placement.
     */
    int[] lastAnchorLocation;

    View contentView;
    View arrowView;
    Animator animator;
    private Animator floatAnimator;

    /**
     * True from attach until a hide path or detach runs; hide(boolean, boolean, boolean) uses it
     * to fade out only once per showing.
     */
    boolean shown;
    /**
     * Set by scheduleHide or readyRunnable; until it is true, onTouchEvent consumes every down
     * without closing.
     */
    boolean ready;

    private final int[] ownLocation = new int[2];
    private final Rect contentHitRect = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new TooltipGlobalLayoutListener(this);
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new TooltipPreDrawListener(this);
    private final View.OnAttachStateChangeListener attachListener = new TooltipAttachListener(this);
    private final Runnable hideRunnable = new TooltipHideRunnable(this);
    private final Runnable readyRunnable = new TooltipReadyRunnable(this);

    TooltipView(Context context, TooltipBuilder builder) {
        super(context);
        id = builder.id;
        callback = builder.callback;
        hideDelay = builder.hideDelay;
        side = builder.side;
        flags = builder.flags;
        margin = builder.margin;
        showDuration = builder.duration;
        // With animation off both fades run with zero duration, so showing and removal still go
        // through the animator listeners.
        fadeDuration = builder.animated ? builder.animationDuration : 0;
        startDelay = builder.startDelay;
        floatAnimation = builder.animation;
        if (builder.anchor != null) {
            anchorRef = new WeakReference<>(builder.anchor);
        }

        // Inflated with this as parent only to get its layout params; attachToRoot is false, and
        // addView below adds it.
        contentView = LayoutInflater.from(context).inflate(builder.layoutId, this, false);
        // The layout must contain a TextView with id android.R.id.text1, or the cast or setText
        // fails here.
        TextView textView = (TextView) contentView.findViewById(android.R.id.text1);
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        if (builder.typeface != null) {
            textView.setTypeface(builder.typeface);
        }

        // The style colours the bubble; the layout's own values stay where the style sets none.
        TypedArray a = context.getTheme().obtainStyledAttributes(null,
                new int[]{android.R.attr.textColor, android.R.attr.background},
                builder.defaultStyleAttr, builder.style);
        // Index 1 is background and index 0 textColor, matching the order of the attribute array
        // passed above.
        Drawable background = a.getDrawable(1);
        if (background != null) {
            contentView.setBackgroundDrawable(background);
        }
        if (a.hasValue(0)) {
            textView.setTextColor(a.getColorStateList(0));
        }
        // The TypedArray is recycled once both values have been read.
        a.recycle();

        addView(contentView);
        // Starts invisible; while invisible isShown is false, so onTouchEvent lets every touch
        // pass.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void show() {
        // Already in a parent: a second show does nothing.
        if (getParent() != null) {
            return;
        }
        // Without an Activity in the context chain the layer is never added and no error is
        // raised.
        Activity activity = getActivity(getContext());
        if (activity != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // MATCH_PARENT over the whole window, so this layer sees touches anywhere on screen
            // and onTouchEvent decides whether to pass them on.
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the tooltip at once, without animation or callbacks.
     */
    @Override
    public void hide() {
        // Pending runnables and anchor listeners are cleared before removal, so none of them fires
        // for a removed tooltip.
        removeCallbacks(hideRunnable);
        removeCallbacks(readyRunnable);
        // Null means the anchor taken from anchorRef.
        removeListeners(null);
        shown = false;
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Closes the tooltip: tells the callback, then fades out (at once when immediate) and removes
     * it.
     */
    void hide(boolean fromUser, boolean containsTouch, boolean immediate) {
        // Already hidden: returns early, so the callback hears of one hide per showing.
        if (!shown) {
            return;
        }
        shown = false;
        removeCallbacks(hideRunnable);
        if (callback != null) {
            callback.onShowWithAnimation(this, fromUser, containsTouch);
        }
        if (animator != null) {
            animator.cancel();
        }
        // Fades from the current alpha, so a hide during the fade-in starts from the partial
        // value; cancelling the old animator first stops the two animations from overlapping.
        animator = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 0f);
        animator.setDuration(immediate ? 0 : fadeDuration);
        animator.addListener(new TooltipHideAnimationListener(this));
        animator.start();
    }

    /**
     * Touches close the tooltip only once it is ready, delay ms after it was shown.
     */
    void scheduleHide(long delay) {
        // A delay of 0 or less makes the tooltip ready at once; otherwise readyRunnable is posted
        // for delay ms.
        if (delay > 0) {
            postDelayed(readyRunnable, delay);
        } else {
            ready = true;
        }
    }

    boolean shouldRestartAnimation() {
        // All three must hold: the shown flag, a parent, and visibility along the whole parent
        // chain.
        return shown && getParent() != null && isShown();
    }

    void removeListeners(View view) {
        View anchor = view != null ? view : (anchorRef != null ? anchorRef.get() : null);
        if (anchor != null) {
            ViewTreeObserver observer = anchor.getViewTreeObserver();
            // Layout and pre-draw listeners can be removed only from a live observer; a dead one
            // is skipped, but the attach listener is removed from the view regardless.
            if (observer.isAlive()) {
                observer.removeGlobalOnLayoutListener(globalLayoutListener);
                observer.removeOnPreDrawListener(preDrawListener);
            }
            anchor.removeOnAttachStateChangeListener(attachListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // shown is set on attach rather than in show, so the flag tracks actual presence in the
        // window.
        shown = true;
        View anchor = anchorRef != null ? anchorRef.get() : null;
        if (anchor != null) {
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            anchor.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            anchor.addOnAttachStateChangeListener(attachListener);
        }

        // Alpha is set to 0 before the fade so the bubble does not appear at full opacity during
        // startDelay.
        setAlpha(0f);
        animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        animator.setDuration(fadeDuration);
        animator.setStartDelay(startDelay);
        animator.addListener(new TooltipShowAnimationListener(this));
        animator.start();

        if (showDuration > 0) {
            // Auto-hide counts from the end of the start delay: startDelay 200 and duration 3000
            // post hideRunnable 3200 ms after attach. A duration of 0 or less means no auto-hide.
            postDelayed(hideRunnable, startDelay + showDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach clears listeners and timers too, so a layer removed by the activity stops
        // following its anchor.
        removeListeners(null);
        removeCallbacks(hideRunnable);
        removeCallbacks(readyRunnable);
        shown = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The bubble is measured AT_MOST the layer's size, so it wraps its text but never exceeds
        // the screen; the layer itself takes the full size it is given.
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bubble is always laid out at the layer's origin; its on-screen position comes only
        // from the translations set in updatePosition.
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        View anchor = anchorRef != null ? anchorRef.get() : null;
        if (anchor != null) {
            // getHitRect gives parent-relative bounds; offsetTo keeps the size but moves the
            // rectangle to the anchor's screen position, so tooltipRect and the layer's own screen
            // location share one coordinate system.
            anchor.getHitRect(anchorHitRect);
            previousHitRect.set(anchorHitRect);
            anchor.getLocationOnScreen(anchorLocation);
            anchorHitRect.offsetTo(anchorLocation[0], anchorLocation[1]);
            tooltipRect.set(anchorHitRect);
        } else {
            // Without an anchor the layer's own screen bounds are used, so the default CENTER puts
            // the bubble in the middle of the layer.
            getLocationOnScreen(ownLocation);
            tooltipRect.set(ownLocation[0], ownLocation[1], ownLocation[0] + (r - l), ownLocation[1] + (b - t));
        }
        updatePosition();
    }

    /**
     * Places the bubble next to tooltipRect (screen coordinates) on the builder's side, kept
     * inside this layer.
     */
    void updatePosition() {
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int x;
        int y;
        // A null side falls back to CENTER, which is also what the default branch computes.
        TooltipSide position = side != null ? side : TooltipSide.CENTER;
        switch (position) {
            case LEFT:
                // Example: anchor left 300, bubble width 200, margin 10 gives x = 90, with y
                // centred on the anchor.
                x = tooltipRect.left - w - margin;
                y = tooltipRect.centerY() - h / 2;
                break;
            case RIGHT:
                x = tooltipRect.right + margin;
                y = tooltipRect.centerY() - h / 2;
                break;
            case TOP:
                x = tooltipRect.centerX() - w / 2;
                y = tooltipRect.top - h - margin;
                break;
            case BOTTOM:
                x = tooltipRect.centerX() - w / 2;
                y = tooltipRect.bottom + margin;
                break;
            default:
                x = tooltipRect.centerX() - w / 2;
                y = tooltipRect.centerY() - h / 2;
                break;
        }

        getLocationOnScreen(ownLocation);
        // Converts from screen to layer coordinates and clamps the bubble inside: x 1000 with w
        // 200 on a 1080-wide layer becomes 880, and negative values become 0. A bubble larger than
        // the layer ends at 0.
        x = Math.max(0, Math.min(x - ownLocation[0], getWidth() - w));
        y = Math.max(0, Math.min(y - ownLocation[1], getHeight() - h));
        contentView.setTranslationX(x);
        contentView.setTranslationY(y);
        // Records the anchor location used for this placement in a new array; anchorLocation
        // itself is overwritten on every layout.
        lastAnchorLocation = new int[]{anchorLocation[0], anchorLocation[1]};

        // The float starts only on the first placement, and its values stay fixed to the y
        // computed then.
        if (floatAnimation != null && floatAnimator == null) {
            startFloatAnimation(y);
        }
    }

    /**
     * Lets the bubble float up and down by the animation margin, again and again while shown.
     */
    private void startFloatAnimation(float y) {
        // Rises by margin and returns: y 400 with margin 20 runs 400 to 380 to 400.
        ObjectAnimator up = ObjectAnimator.ofFloat(contentView, "translationY", y, y - floatAnimation.margin);
        ObjectAnimator down = ObjectAnimator.ofFloat(contentView, "translationY", y - floatAnimation.margin, y);
        up.setDuration(floatAnimation.duration);
        down.setDuration(floatAnimation.duration);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playSequentially(up, down);
        // The set plays once; repeating it is left to TooltipLoopAnimationListener.
        set.addListener(new TooltipLoopAnimationListener(this));
        floatAnimator = set;
        set.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not shown or not visible: the touch passes through to the views beneath.
        if (!shown || !isShown()) {
            return false;
        }
        // Only ACTION_DOWN is judged; every later event of the gesture returns false.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Before ready, every down is consumed without closing, blocking the screen beneath.
        if (!ready) {
            return true;
        }
        // The hit rect includes the bubble's translation, and event coordinates are relative to
        // this layer, so both are compared in layer coordinates.
        contentView.getHitRect(contentHitRect);
        boolean containsTouch = contentHitRect.contains((int) event.getX(), (int) event.getY());
        if (containsTouch) {
            if (TooltipGravity.closesOnTouchInside(flags)) {
                hide(true, true, false);
            }
            // Consuming is decided apart from closing, so the tooltip can close and still let the
            // touch reach the views beneath.
            return TooltipGravity.consumesTouchInside(flags);
        }
        if (TooltipGravity.closesOnTouchOutside(flags)) {
            hide(true, false, false);
        }
        return TooltipGravity.consumesTouchOutside(flags);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; a context that is not a wrapper
     * ends the loop with null.
     */
    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
