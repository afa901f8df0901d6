/*
 * On every frame of the animation it listens to, sets the cover image's top to that image's
 * measured height. The animated value itself is never read.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.animation.ValueAnimator;

class CoverImageUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ClubFinderClubDetailCoordinatorLayout layout;

    CoverImageUpdateListener(ClubFinderClubDetailCoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.coverImage.setTop(layout.coverImage.getMeasuredHeight());
    }
}
