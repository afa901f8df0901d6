/*
 * Fades the day text of a row being deselected, one frame at a time. It reads getCurrentColor only
 * after the HslColorAnimator update has run for that frame, then applies the color to the day
 * view.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.animation.ValueAnimator;

import velrato.android.virtuagym.ui.HslColorAnimator;

class DayDeselectColorListener extends HslColorAnimator {

    final DeselectAnimationListener parent;

    DayDeselectColorListener(DeselectAnimationListener parent, int fromColor, int toColor) {
        super(fromColor, toColor);
        this.parent = parent;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        super.onAnimationUpdate(animation);
        int currentColor = getCurrentColor();
        parent.holder.dateDay.setTextColor(currentColor);
    }
}
