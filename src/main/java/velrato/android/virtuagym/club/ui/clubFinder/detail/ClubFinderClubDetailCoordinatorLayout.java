/*
 * A coordinator layout for a club detail panel that slides vertically by animating its own top and
 * the tops of its cover image and toolbar. On its first real layout it installs
 * ClubFinderClubDetailLayoutBehavior on the app bar, measures the screen and the minimal offset,
 * and snaps to the opening position. Factory methods build animators for moves between the
 * opening, minimal and full positions, pairing top animators with overlay, title colour and shadow
 * fades. onLayout reapplies savedTop on every pass so that a relayout keeps the animated position.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

public class ClubFinderClubDetailCoordinatorLayout extends CoordinatorLayout {

    /**
     * Filled by the generated view injector. These fields are null before inject runs and after
     * reset.
     */
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.cover_image) View coverImage;
    @InjectView(R.id.cover_image_overlay) View coverImageOverlay;
    @InjectView(R.id.cover_image_shadow) View coverImageShadow;
    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @InjectView(R.id.appbar) AppBarLayout appBarLayout;
    /**
     * Created in setupLayout and attached through the app bar's layout params. It is null before
     * the first layout.
     */
    ClubFinderClubDetailLayoutBehavior behavior;

    /**
     * Makes setupLayout run once, on the first layout outside edit mode, when the children already
     * have measured sizes.
     */
    private boolean initialized;

    public ClubFinderClubDetailCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The top this view is put back to on each layout pass. It starts as the laid-out top from
     * setup and is replaced when the opening snap ends. setupLayout fills it before onLayout first
     * unboxes it.
     */
    Integer savedTop;
    private int screenHeight;
    /**
     * The top at which only the app bar stays visible: screen height minus app bar height minus
     * status bar height. For example, 1920 - 600 - 72 = 1248.
     */
    private int minimalOffset;

    /**
     * isOpened tests for 2 and isDragged tests for 1. ResetStateOnAnimationEnd writes 0. The field
     * is package-private so listeners can change it.
     */
    int state = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Edit mode skips setup, which needs display metrics and the injected views.
        if (this.isInEditMode()) {
            super.onLayout(changed, l, t, r, b);
        } else {
            if (!this.initialized) {
                setupLayout();
                this.initialized = true;
            }
            // Layout places this view at its laid-out position before onLayout runs. Setting
            // savedTop again here restores the animated offset.
            setTop(savedTop);
            super.onLayout(changed, l, t, r, b);
        }

    }

    private void setupLayout() {
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // Read before any animation moves the view, so this is the laid-out top.
        savedTop = getTop();

        final View view = findViewById(R.id.appbar);
        // The behaviour is attached in code, so the app bar's params must be CoordinatorLayout
        // params, or the cast fails. The params are set again afterwards so the change is applied.
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        behavior = new ClubFinderClubDetailLayoutBehavior();
        coordinatorLayoutParams.setBehavior(behavior);
        view.setLayoutParams(coordinatorLayoutParams);

        // This needs the app bar's measured height, which is why setup waits for onLayout.
        minimalOffset =  screenHeight - appBarLayout.getMeasuredHeight() - getStatusBarHeight(this.getContext());

        // The panel starts from the opening position instead of its laid-out top.
        animateToOpening();
    }

    public boolean isOpened() {
        return state == 2;
    }

    public boolean isDragged() {
        return state == 1;
    }

    /**
     * Moves the panel top to screenHeight and the cover image top to its own height, and sets the
     * non-full overlay, title and shadow. The 10 ms duration makes this an almost instant jump. At
     * the end, state returns to 0 and savedTop takes the new top.
     */
    public void animateToOpening() {
        final ValueAnimator openingAnimator = createTopAnimator(this, screenHeight);
        final ValueAnimator coverImageAnimator = createTopAnimator(coverImage, coverImage.getMeasuredHeight());
        final ValueAnimator overlayColorAnimator = createOverlayAnimator(false);
        final ValueAnimator titleColorAnimator = createTitleColorAnimator(false);
        final ValueAnimator shadowColorAnimator = createShadowAnimator(false);

        AnimatorSet openingSet = new AnimatorSet();
        openingSet.setDuration(10);
        openingSet.playTogether(openingAnimator, coverImageAnimator, overlayColorAnimator, titleColorAnimator, shadowColorAnimator);
        openingSet.addListener(new ResetStateOnAnimationEnd(this));
        openingSet.start();
    }

    /**
     * Slides the panel from its current top to minimalOffset, leaving only the app bar showing. No
     * duration is set, so ValueAnimator's default applies. The caller starts it.
     */
    public ValueAnimator getOpeningToMinimalAnimator() {
        final ValueAnimator animator = createTopAnimator(this, minimalOffset);
        animator.addUpdateListener(new CoverImageUpdateListener(this));
        animator.addListener(new ExpandedEndListener(this));
        return animator;
    }

    /**
     * All five animators start together. The second playTogether and the play call only add nodes
     * with no before or after ordering. Each runs for 450 ms with ease-in-out timing.
     */
    public AnimatorSet getOpeningToFullAnimatorSet() {
        final List<Animator> animators = new ArrayList<>();

        // Open layout
        final ValueAnimator openingAnimator = createTopAnimator(this, 0);
        final ValueAnimator coverImageAnimator = createTopAnimator(coverImage, 0);
        final ValueAnimator overlayColorAnimator = createOverlayAnimator(true);
        final ValueAnimator titleColorAnimator = createTitleColorAnimator(true);
        final ValueAnimator shadowAlphaAnimator = createShadowAnimator(true);

        AnimatorSet openingSet = new AnimatorSet();
        openingSet.setDuration(450);
        openingSet.setInterpolator(new AccelerateDecelerateInterpolator());
        openingSet.playTogether(openingAnimator, coverImageAnimator);
        openingSet.playTogether(overlayColorAnimator, titleColorAnimator);
        openingSet.play(shadowAlphaAnimator);
        openingSet.addListener(new ToolbarExpandListener(this));

        return openingSet;
    }

    /**
     * Takes the panel back down to screenHeight. The cover image, colours and shadow are not
     * animated here.
     */
    public ValueAnimator getMinimalToOpeningAnimator() {
        ValueAnimator coordinatorLayoutAnimator = createTopAnimator(this, screenHeight);
        coordinatorLayoutAnimator.addListener(new CollapsedEndListener(this));
        return coordinatorLayoutAnimator;
    }

    /**
     * Moves the panel, cover image and toolbar tops to 0 over 450 ms and starts at once. The
     * behaviour calls it on release when the last drag step had dy > 0.
     */
    public void animateToTop() {
        ValueAnimator openingAnimator = createTopAnimator(this, 0);
        ValueAnimator coverImageAnimator = createTopAnimator(coverImage, 0);
        ValueAnimator toolbarTopAnimator = createTopAnimator(toolbar, 0);

        AnimatorSet openingSet = new AnimatorSet();
        openingSet.setDuration(450);
        openingSet.setInterpolator(new AccelerateDecelerateInterpolator());
        openingSet.playTogether(openingAnimator, coverImageAnimator, toolbarTopAnimator);
        openingSet.addListener(new HiddenEndListener(this));
        openingSet.start();
    }

    /**
     * When coverImage is null, the returned set holds no animators and no listener.
     */
    public AnimatorSet getMinimalToFullAnimatorSet() {
        AnimatorSet coordinatorLayoutAnimator = new AnimatorSet();
        coordinatorLayoutAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        coordinatorLayoutAnimator.setDuration(450);

        if (coverImage != null) {

            // Open layout
            final ValueAnimator openingAnimator = createTopAnimator(this, 0);
            final ValueAnimator coverImageAnimator = createTopAnimator(coverImage, 0);
            final ValueAnimator overlayColorAnimator = createOverlayAnimator(true);
            final ValueAnimator titleColorAnimator = createTitleColorAnimator(true);
            final ValueAnimator shadowAlphaAnimator = createShadowAnimator(true);

            coordinatorLayoutAnimator.playTogether(openingAnimator, coverImageAnimator);
            coordinatorLayoutAnimator.playTogether(overlayColorAnimator, titleColorAnimator);
            coordinatorLayoutAnimator.play(shadowAlphaAnimator);
            coordinatorLayoutAnimator.addListener(new ToolbarCollapseListener(this));
        }

        return coordinatorLayoutAnimator;
    }

    /**
     * Reverses the full look. The panel goes to minimalOffset, the cover image drops to the app
     * bar's height, and the overlay, title and shadow run their closing direction.
     */
    public AnimatorSet getFullToMinimalAnimatorSet() {

        final ValueAnimator coordinatorLayoutAnimator = createTopAnimator(this, minimalOffset);
        final ValueAnimator coverImageAnimator = createTopAnimator(coverImage, appBarLayout.getMeasuredHeight());
        final ValueAnimator overlayColorAnimator = createOverlayAnimator(false);
        final ValueAnimator titleColorAnimator = createTitleColorAnimator(false);
        final ValueAnimator shadowAlphaAnimator = createShadowAnimator(false);

        final AnimatorSet coordinatorLayoutAnimatorSet = new AnimatorSet();
        coordinatorLayoutAnimatorSet.setDuration(450);
        coordinatorLayoutAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        coordinatorLayoutAnimatorSet.playTogether(coordinatorLayoutAnimator, coverImageAnimator);
        coordinatorLayoutAnimatorSet.playTogether(overlayColorAnimator, titleColorAnimator);
        coordinatorLayoutAnimatorSet.play(shadowAlphaAnimator);
        coordinatorLayoutAnimatorSet.addListener(new ExpandedFooterListener(this));
        return coordinatorLayoutAnimatorSet;
    }

    /**
     * Same as the full-to-minimal set, but the panel travels all the way to screenHeight.
     */
    public AnimatorSet getFullToOpeningAnimatorSet() {

        final ValueAnimator coordinatorLayoutAnimator = createTopAnimator(this, screenHeight);
        final ValueAnimator coverImageAnimator = createTopAnimator(coverImage, appBarLayout.getMeasuredHeight());
        final ValueAnimator overlayColorAnimator = createOverlayAnimator(false);
        final ValueAnimator titleColorAnimator = createTitleColorAnimator(false);
        final ValueAnimator shadowAlphaAnimator = createShadowAnimator(false);

        final AnimatorSet coordinatorLayoutAnimatorSet = new AnimatorSet();
        coordinatorLayoutAnimatorSet.setDuration(450);
        coordinatorLayoutAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        coordinatorLayoutAnimatorSet.playTogether(coordinatorLayoutAnimator, coverImageAnimator);
        coordinatorLayoutAnimatorSet.playTogether(overlayColorAnimator, titleColorAnimator);
        coordinatorLayoutAnimatorSet.play(shadowAlphaAnimator);
        coordinatorLayoutAnimatorSet.addListener(new CollapsedFooterListener(this));
        return coordinatorLayoutAnimatorSet;
    }



    /**
     * The start value is the view's top now, not its top when the animator starts. Any top change
     * in between makes the first frame jump back to this value.
     */
    final ValueAnimator createTopAnimator(View view, int targetTop) {
        final ValueAnimator animator = ValueAnimator.ofInt(view.getTop(), targetTop);
        animator.addUpdateListener(new ViewTopAnimatorListener(this, view));
        return animator;
    }

    /**
     * When opening, the expanded title goes from the primary text colour to white with the large
     * appearance. When closing, the pair is swapped, white to text colour, and the sub-heading
     * appearance is used. The appearance switches once the animation passes halfway.
     */
    private ValueAnimator createTitleColorAnimator(boolean isOpening) {
        int colorWhite = ContextCompat.getColor(getContext(), android.R.color.white);
        int colorText = ContextCompat.getColor(getContext(), R.color.fg_text_primary);

        int expandedTextAppearance;
        if (isOpening) {
            expandedTextAppearance = android.R.style.TextAppearance_Large;
        } else {
            expandedTextAppearance = R.style.TextSubHeading;
            int temp = colorText;
            colorText = colorWhite;
            colorWhite = temp;
        }

        // Title color transition
        final ValueAnimator titleToolbarColorAnimator = ValueAnimator.ofFloat(0f, 1f);
        titleToolbarColorAnimator.addUpdateListener(new TitleColorAnimatorUpdate(this, colorText, colorWhite, expandedTextAppearance));
        return titleToolbarColorAnimator;
    }

    /**
     * When opening, overlay alpha runs from 1 down to 0.05 while the colour goes white to black.
     * When closing, alpha runs 0.05 to 1 and the colours are swapped, black to white.
     */
    private ValueAnimator createOverlayAnimator(boolean isOpening) {
        int colorWhite = ContextCompat.getColor(getContext(), android.R.color.white);
        int colorBlack = ContextCompat.getColor(getContext(), android.R.color.black);

        final ValueAnimator titleToolbarColorAnimator;
        if (isOpening) {
            titleToolbarColorAnimator = ValueAnimator.ofFloat(1f, 0.05f);
        } else {
            titleToolbarColorAnimator = ValueAnimator.ofFloat(0.05f, 1f);
            int temp = colorWhite;
            colorWhite = colorBlack;
            colorBlack = temp;
        }

        titleToolbarColorAnimator.addUpdateListener(new OverlayColorAnimatorUpdate(this, colorWhite, colorBlack, true));

        return titleToolbarColorAnimator;
    }

    /**
     * Opening fades the shadow out from 1 to 0, and closing fades it in from 0 to 1.
     */
    private ValueAnimator createShadowAnimator(boolean isOpening) {
        final ValueAnimator animator;
        if (isOpening) {
            animator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            animator = ValueAnimator.ofFloat(0f, 1f);
        }
        animator.addUpdateListener(new ShadowAlphaAnimatorUpdate(this));
        return animator;
    }


    /**
     * Utilities
     */
    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. When no id is found the
        // result is 0, which makes minimalOffset larger by the status bar's height.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
