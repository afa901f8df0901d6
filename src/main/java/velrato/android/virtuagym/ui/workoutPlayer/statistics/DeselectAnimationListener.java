/*
 * Reacts when the date circle's shrink animation starts. It fades the day and month text from
 * white back to the accent color in parallel over 250 ms. It then posts a task that clears the
 * circle after the same 250 ms. The color listeners and the runnable all reach the row's views
 * through the shared holder field.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.view.animation.Animation;

import mobidapt.android.common.ui.AnimationListenerAdapter;

class DeselectAnimationListener extends AnimationListenerAdapter {

    final ListItemViewHolder holder;

    DeselectAnimationListener(ListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Resources res = holder.itemView.getResources();
        int color = holder.getAccentColor(holder.itemView.getContext());

        int fromDayColor = holder.dateDay.getResources().getColor(android.R.color.white);
        int toDayColor = color;
        int fromMonthColor = holder.dateMonth.getResources().getColor(android.R.color.white);
        int toMonthColor = color;

        ValueAnimator colorDayAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator colorMonthAnimator = ValueAnimator.ofFloat(0, 1);
        colorDayAnimator.addUpdateListener(new DayDeselectColorListener(this, fromDayColor, toDayColor));
        colorMonthAnimator.addUpdateListener(new MonthDeselectColorListener(this, fromMonthColor, toMonthColor));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(colorDayAnimator, colorMonthAnimator);
        animatorSet.setDuration(250);
        animatorSet.start();

        // The delay matches the animation length, so the background is removed only after the
        // circle has finished scaling to zero. Clearing it sooner would hide the circle partway
        // through the shrink.
        new Handler().postDelayed(new ClearCircleRunnable(this), 250);
    }
}
