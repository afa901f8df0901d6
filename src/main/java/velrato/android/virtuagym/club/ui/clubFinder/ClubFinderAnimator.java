/*
 * Singleton that builds AnimatorSets moving the FAB, footer, list, club detail and map (through
 * ClubFinder's show and hide animators) between the layout states of ClubFinderNavigation. The
 * setters must provide all five references before any animate method runs, because each method
 * uses them without checks. Most sets last 400 ms and carry an AnimationStepListener, so the
 * navigation state changes only when the motion has finished. animateToList pushes its state
 * through ScaleUpOnEndListener instead, and scrollListToTop pushes its state at once.
 * restoreAnimationState reads the current state, the previous state and the history to pick the
 * reverse transition.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.AnimatorSet;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailCoordinatorLayout;
import velrato.android.virtuagym.club.ui.clubFinder.detail.ClubFinderClubDetailLayoutBehavior;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListCoordinatorLayout;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubFinderListLayoutBehaviour;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.List;

/**
 * In charge of all positional animations of the different components that make up the club finder.
 */
public class ClubFinderAnimator {
    /**
     * Created by the first getInstance call and then shared, so the view references set on it stay
     * in place between calls.
     */
    private static ClubFinderAnimator instance;

    /**
     * Package-private because ScaleUpOnEndListener and ListScrollOnEndListener read fabContainer
     * and listLayout directly.
     */
    ClubFinderFabContainer fabContainer;
    private ClubFinderFooterContainer footerContainer;
    ClubFinderListCoordinatorLayout listLayout;
    private ClubFinderClubDetailCoordinatorLayout detailLayout;
    private ClubFinder clubFinder;

    public static ClubFinderAnimator getInstance() {
        if (instance == null) {
            instance = new ClubFinderAnimator();
        }
        return instance;
    }

    /**
     * The set has no child animations, so starting it only waits about 10 ms and then pushes
     * STATE_ANIMATING. It is returned unstarted.
     */
    public AnimatorSet createEmptyAnimator() {
        AnimatorSet emptySet = new AnimatorSet();
        emptySet.setDuration(10);
        emptySet.addListener(new AnimationStepListener(ClubFinderAnimator.this, ClubFinderNavigation.STATE_ANIMATING));
        return emptySet;
    }

    /**
     * Returned unstarted. setDuration on an AnimatorSet is passed to each child, so the FAB slide
     * and the detail move both run 400 ms in parallel.
     */
    public AnimatorSet createDetailSlideAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.playTogether(fabContainer.getSlideDownAnimator(), detailLayout.getMinimalToOpeningAnimator());
        animatorSet.addListener(new AnimationStepListener(ClubFinderAnimator.this, ClubFinderNavigation.STATE_ANIMATING));
        return animatorSet;
    }

    /**
     * Same as createListHideAnimator, plus a ListScrollOnEndListener that resets the list to its
     * first row and flings its app bar when the slide to the bottom ends.
     */
    public AnimatorSet createListHideAnimatorWithStart() {
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);
        listAnim.play(listLayout.getToBottomAnimator());
        listAnim.addListener(new ListScrollOnEndListener(this));
        listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_ANIMATING));
        return listAnim;
    }

    public AnimatorSet createListHideAnimator() {
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);
        listAnim.play(listLayout.getToBottomAnimator());
        listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_ANIMATING));
        return listAnim;
    }

    /**
     * When the previous state is STATE_FOOTER, pushState runs at once with no animation, so
     * StateChangeEvent is posted synchronously. Otherwise the FAB and footer slide up together,
     * and STATE_FOOTER is pushed 400 ms later.
     */
    public void animateListOrRestore() {
        int state = ClubFinderNavigation.getInstance().getState();
        int previous = ClubFinderNavigation.getInstance().getPreviousState();
        // if the previous state is footer, then no need to animate footer
        if (previous == ClubFinderNavigation.STATE_FOOTER) {
            ClubFinderNavigation.getInstance().pushState(ClubFinderNavigation.STATE_FOOTER);
        } else {
            AnimatorSet footerSet = new AnimatorSet();
            footerSet.setDuration(400);
            footerSet.playTogether(fabContainer.getSlideUpAnimator(), footerContainer.getSlideUpAnimator());
            footerSet.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_FOOTER));
            footerSet.start();
        }
    }

    /**
     * The FAB and footer slide down only when the previous state is STATE_FOOTER. The map hide and
     * the list move to the top always play. Separate play calls add no ordering, so every child
     * starts together.
     */
    public void animateFooterAndList() {
        int state = ClubFinderNavigation.getInstance().getState();
        int previous = ClubFinderNavigation.getInstance().getPreviousState();
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);

        if (previous == ClubFinderNavigation.STATE_FOOTER) {
            listAnim.playTogether(fabContainer.getSlideDownAnimator(), footerContainer.getSlideDownAnimator());
        }

        listAnim.play(clubFinder.createHideAnimator());
        listAnim.play(listLayout.getToTopAnimator());
        listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_LIST));
        listAnim.start();
    }

    /**
     * Both playTogether calls go into one set, so all four animations start at once, and
     * STATE_LIST is pushed when the 400 ms run ends.
     */
    public void animateHideAll() {
        AnimatorSet hideAll = new AnimatorSet();
        hideAll.setDuration(400);
        hideAll.playTogether(listLayout.getToTopAnimator(), clubFinder.createHideAnimator());
        hideAll.playTogether(footerContainer.getSlideDownAnimator(), fabContainer.getSlideDownAnimator());
        hideAll.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_LIST));
        hideAll.start();
    }

    /**
     * Moves only the list. The map, footer and FAB stay where they are, yet STATE_LIST is still
     * pushed at the end.
     */
    public void animateListToTopOnly() {
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);
        listAnim.play(listLayout.getToTopAnimator());
        listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_LIST));
        listAnim.start();
    }

    /**
     * Slide the list to the top, then scale up the FAB
     */
    public void animateToList() {
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);
        listAnim.playTogether(listLayout.getToTopAnimator(), clubFinder.createHideAnimator());
        // No state is pushed by this set. ScaleUpOnEndListener pushes STATE_LIST when it ends,
        // before the FAB scale-up that follows it.
        listAnim.addListener(new ScaleUpOnEndListener(this));
        listAnim.start();
    }

    /**
     * Slide the list to the bottom and show either the minimal detail or the footer, together with the FAB
     */
    public void animateToMinimal() {
        // hasSelectedMarker decides the target. With a marker selected, the detail shrinks to
        // minimal and STATE_MINIMAL is pushed. Without one, the footer slides up and STATE_FOOTER
        // is pushed. The list slides down, the map shows and the FAB rises in both cases.
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);
        listAnim.play(listLayout.getToBottomAnimator());
        listAnim.play(clubFinder.createShowAnimator());
        if (clubFinder.hasSelectedMarker()) {
            listAnim.playTogether(detailLayout.getOpeningToMinimalAnimator(), fabContainer.getSlideUpAnimator());
            listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_MINIMAL));
        } else {
            listAnim.playTogether(footerContainer.getSlideUpAnimator(), fabContainer.getSlideUpAnimator());
            listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_FOOTER));
        }
        listAnim.start();
    }

    public void animateFooterDownThenDetail() {
        AnimatorSet downThenUp = new AnimatorSet();
        downThenUp.setDuration(400);
        // playSequentially gives each child the set's 400 ms. The footer goes down from 0 to 400
        // ms, the detail rises from 400 to 800 ms, and STATE_MINIMAL is pushed at about 800 ms.
        downThenUp.playSequentially(footerContainer.getSlideDownAnimator(), detailLayout.getOpeningToMinimalAnimator());
        downThenUp.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_MINIMAL));
        downThenUp.start();
    }

    public void animateFooterAndFabDown() {
        AnimatorSet listAnim = new AnimatorSet();
        listAnim.setDuration(400);
        listAnim.play(listLayout.getToTopAnimator());
        listAnim.play(clubFinder.createHideAnimator());
        listAnim.playTogether(footerContainer.getSlideDownAnimator(), fabContainer.getSlideDownAnimator());
        listAnim.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_LIST));
        listAnim.start();
    }

    /**
     * List up, FAB down and either the detail from minimal to opening or the footer down, then push list state
     */
    public void animateMinimalToOpening() {
        AnimatorSet minimalToOpening = new AnimatorSet();
        minimalToOpening.setDuration(400);

        // The list rise and the map hide play in both branches. The branch only picks whether the
        // detail or the footer leaves with the FAB.
        minimalToOpening.playTogether(listLayout.getToTopAnimator(), clubFinder.createHideAnimator());

        if (clubFinder.hasSelectedMarker()) {
            minimalToOpening.playTogether(detailLayout.getMinimalToOpeningAnimator(), fabContainer.getSlideDownAnimator());
        } else {
            minimalToOpening.playTogether(footerContainer.getSlideDownAnimator(), fabContainer.getSlideDownAnimator());
        }
        minimalToOpening.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_LIST));
        minimalToOpening.start();
    }

    /**
     * Detail goes from minimal to opening, then the footer slides up
     */
    public void animateDetailOpeningThenFooterUp() {
        AnimatorSet downThenUp = new AnimatorSet();
        downThenUp.setDuration(400);
        // Sequential, so the whole run takes about 800 ms: 400 ms for the detail, then 400 ms for
        // the footer.
        downThenUp.playSequentially(detailLayout.getMinimalToOpeningAnimator(), footerContainer.getSlideUpAnimator());
        downThenUp.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_FOOTER));
        downThenUp.start();
    }

    public void animateMinimalToFull() {
        AnimatorSet openingToFull = new AnimatorSet();
        openingToFull.setDuration(400);
        // The nested detail set is wrapped, and the outer 400 ms duration is passed down to its
        // children.
        openingToFull.play(detailLayout.getMinimalToFullAnimatorSet());
        openingToFull.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_FULL));
        openingToFull.start();
    }

    /**
     * Scroll the detail back up if needed, then go from full to minimal
     */
    public void animateFullToMinimal() {
        AnimatorSet fullToMinimal = new AnimatorSet();
        fullToMinimal.setDuration(400);

        // The app bar with id appbar must have a ClubFinderClubDetailLayoutBehavior, or the cast
        // below throws.
        AppBarLayout appBarLayout = (AppBarLayout) detailLayout.findViewById(R.id.appbar);
        // A negative top means the detail header has scrolled up. It is flung back with velocity
        // -height × 0.4 × 15 = -6 × height (a 200 px bar gives -1200), and the collapse waits 400
        // ms so the fling can finish first.
        if (appBarLayout.getTop() < 0) {
            RecyclerView gridView = (RecyclerView) detailLayout.findViewById(R.id.club_services_grid);
            ClubFinderClubDetailLayoutBehavior behavior = (ClubFinderClubDetailLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            behavior.onNestedFling(detailLayout, appBarLayout, gridView, 0f, -appBarLayout.getHeight() * .4f * 15f, false);
            fullToMinimal.setStartDelay(400);
        }

        fullToMinimal.play(detailLayout.getFullToMinimalAnimatorSet());
        fullToMinimal.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_MINIMAL));
        fullToMinimal.start();
    }

    /**
     * Scroll the detail back up if needed, then go from full to opening with the list moving to the top
     */
    public void animateFullToOpening() {
        // The same scroll-back check as animateFullToMinimal, but the detail goes to opening while
        // the list rises and the map hides, and the run ends in STATE_OPENING.
        AnimatorSet fullToOpening = detailLayout.getFullToOpeningAnimatorSet();
        AnimatorSet openingSet = new AnimatorSet();
        openingSet.setDuration(400);

        AppBarLayout appBarLayout = (AppBarLayout) detailLayout.findViewById(R.id.appbar);
        if (appBarLayout.getTop() < 0) {
            RecyclerView gridView = (RecyclerView) detailLayout.findViewById(R.id.club_services_grid);
            ClubFinderClubDetailLayoutBehavior behavior = (ClubFinderClubDetailLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            behavior.onNestedFling(detailLayout, appBarLayout, gridView, 0f, -appBarLayout.getHeight() * .4f * 15f, false);
            openingSet.setStartDelay(400);
        }

        openingSet.play(fullToOpening);
        openingSet.playTogether(listLayout.getToTopAnimator(), clubFinder.createHideAnimator());
        openingSet.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_OPENING));
        openingSet.start();
    }

    /**
     * Get detailLayout scrolled up and into opening with the list moving to the top, then push list state
     */
    public void animateDetailToOpening() {
        // Same motion as animateFullToOpening, but it ends by pushing STATE_LIST instead of
        // STATE_OPENING.
        AnimatorSet detailToOpening = new AnimatorSet();
        detailToOpening.setDuration(400);


        AppBarLayout appBarLayout = (AppBarLayout) detailLayout.findViewById(R.id.appbar);
        if (appBarLayout.getTop() < 0) {
            RecyclerView gridView = (RecyclerView) detailLayout.findViewById(R.id.club_services_grid);
            ClubFinderClubDetailLayoutBehavior behavior = (ClubFinderClubDetailLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            behavior.onNestedFling(detailLayout, appBarLayout, gridView, 0f, -appBarLayout.getHeight() * .4f * 15f, false);
            detailToOpening.setStartDelay(400);
        }

        detailToOpening.play(detailLayout.getFullToOpeningAnimatorSet());
        detailToOpening.playTogether(listLayout.getToTopAnimator(), clubFinder.createHideAnimator());
        detailToOpening.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_LIST));
        detailToOpening.start();
    }

    public void animateOpeningToFull() {
        // The list slides to the bottom while the detail's opening-to-full set runs, both at 400
        // ms, and STATE_FULL is pushed at the end.
        AnimatorSet openingToFull = detailLayout.getOpeningToFullAnimatorSet();
        AnimatorSet openingSet = new AnimatorSet();
        openingSet.setDuration(400);
        openingSet.play(listLayout.getToBottomAnimator());
        openingSet.play(openingToFull);
        openingSet.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_FULL));
        openingSet.start();
    }

    public void animateListToFullDetail() {
        // Builds the same animations as animateOpeningToFull and also ends in STATE_FULL.
        AnimatorSet openingToFull = detailLayout.getOpeningToFullAnimatorSet();
        AnimatorSet openingSet = new AnimatorSet();
        openingSet.setDuration(400);
        openingSet.play(listLayout.getToBottomAnimator());
        openingSet.play(openingToFull);
        openingSet.addListener(new AnimationStepListener(this, ClubFinderNavigation.STATE_FULL));
        openingSet.start();
    }

    /**
     * Scroll list to top and fling up
     */
    public void scrollListToTop() {
        // Runs without an animator. The list jumps to row 0, its app bar is flung with velocity
        // -6.75 × height (200 px gives -1350), and STATE_LIST is pushed at once.
        AppBarLayout appBarLayout = (AppBarLayout) listLayout.findViewById(R.id.appbar);
        RecyclerView listView = (RecyclerView) listLayout.findViewById(R.id.club_finder_list);
        ClubFinderListLayoutBehaviour behavior = (ClubFinderListLayoutBehaviour) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();

        listView.scrollToPosition(0);
        behavior.onNestedFling(listLayout, appBarLayout, null, 0f, -appBarLayout.getHeight() * .45f * 15f, false);
        ClubFinderNavigation.getInstance().pushState(ClubFinderNavigation.STATE_LIST);
    }

    /**
     * Picks the reverse transition for the current state. STATE_FOOTER goes through
     * animateMinimalToOpening, whose footer branch applies when no marker is selected.
     * STATE_HIDDEN, STATE_LIST and STATE_ANIMATING fall through the switch and do nothing.
     */
    public void restoreAnimationState() {
        int state = ClubFinderNavigation.getInstance().getState();
        int previousState = ClubFinderNavigation.getInstance().getPreviousState();

        switch (state) {
            case ClubFinderNavigation.STATE_OPENING:
                scrollListToTop();
                break;
            case ClubFinderNavigation.STATE_FOOTER:
                animateMinimalToOpening();
                break;
            case ClubFinderNavigation.STATE_MINIMAL:
                // A minimal detail reached from the list goes back up with the list. Any other
                // previous state returns the detail to opening and brings the footer back.
                if (previousState == ClubFinderNavigation.STATE_LIST) {
                    animateMinimalToOpening();
                    break;
                }
                animateDetailOpeningThenFooterUp();
                break;
            case ClubFinderNavigation.STATE_FULL: {
                // run back through the navigation history to restore the detail layout state
                List<Integer> history = ClubFinderNavigation.getInstance().getStateHistory();
                // Scans from newest to oldest and stops before index 0, which holds the
                // STATE_HIDDEN recorded by the first push. FOOTER, FULL, HIDDEN and ANIMATING
                // entries are skipped. With history [0, 3, 7, 4, 7], index 4 is skipped and index
                // 3 (MINIMAL) calls animateFullToMinimal. If no entry matches, nothing animates.
                for (int i = history.size() - 1; i > 0; --i) {
                    int aState = history.get(i);
                    switch (aState) {
                        case ClubFinderNavigation.STATE_OPENING:
                            animateFullToOpening();
                            return;
                        case ClubFinderNavigation.STATE_LIST:
                            animateDetailToOpening();
                            return;
                        case ClubFinderNavigation.STATE_MINIMAL:
                            animateFullToMinimal();
                            return;
                    }
                }
                break;
            }
        }
    }

    /**
     * The setters store references without checks. Each must run before any animate method that
     * uses its view.
     */
    public void setListLayout(ClubFinderListCoordinatorLayout listLayout) {
        this.listLayout = listLayout;
    }

    public void setFooterContainer(ClubFinderFooterContainer footerContainer) {
        this.footerContainer = footerContainer;
    }

    public void setFabContainer(ClubFinderFabContainer fabContainer) {
        this.fabContainer = fabContainer;
    }

    public void setDetailLayout(ClubFinderClubDetailCoordinatorLayout detailLayout) {
        this.detailLayout = detailLayout;
    }

    public void setClubFinder(ClubFinder clubFinder) {
        this.clubFinder = clubFinder;
    }
}
