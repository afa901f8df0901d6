/*
 * Turns a sliding ValueAnimator's values into map camera scrolls. Each frame moves the camera by
 * the change since the previous frame, so the total scroll equals the animated distance.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.ValueAnimator;

class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ClubFinder finder;
    private float lastOffset;

    SlideUpdateListener(ClubFinder finder) {
        this.finder = finder;
        lastOffset = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float currentValue = (Float) (valueAnimator.getAnimatedValue());
        // For example, values 0, 100 and 480 give deltas 0, -100 and -380, which add up to -480
        // pixels overall.
        float deltaY = (lastOffset - currentValue);

        com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.scrollBy(0, deltaY);

        finder.map.moveCamera(cameraUpdate);
        // Storing the value makes the next frame scroll only by the new change.
        lastOffset = currentValue;
    }
}
