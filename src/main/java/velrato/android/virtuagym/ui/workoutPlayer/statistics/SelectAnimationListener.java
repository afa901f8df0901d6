/*
 * Reacts when the circle's grow animation starts. It applies the accent-tinted circle background
 * right away. It then fades the day and month text from the accent color to white in parallel over
 * 250 ms, the same length as the scale. Both color listeners receive this listener and reach the
 * views through its holder, and the true flag is passed to HslColorAnimator unchanged.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.animation.Animation;

import velrato.android.virtuagym.pro.shreddedlife.R;
import mobidapt.android.common.ui.AnimationListenerAdapter;

class SelectAnimationListener extends AnimationListenerAdapter {

    final ListItemViewHolder holder;

    SelectAnimationListener(ListItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Resources res = holder.itemView.getResources();
        int color = holder.getAccentColor(holder.itemView.getContext());

        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // The background is set at the start of the animation, not the end. Unselected rows have
        // no background, so the scale animation would otherwise grow an empty view.
        holder.dateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
        holder.dateCircle.getBackground().setColorFilter(colorFilter);

        int fromDayColor = holder.getAccentColor(holder.itemView.getContext());
        int toDayColor = holder.dateDay.getResources().getColor(android.R.color.white);
        int fromMonthColor = fromDayColor;
        int toMonthColor = holder.dateMonth.getResources().getColor(android.R.color.white);

        ValueAnimator colorDayAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator colorMonthAnimator = ValueAnimator.ofFloat(0, 1);
        colorDayAnimator.addUpdateListener(new DaySelectColorListener(this, fromDayColor, toDayColor, true));
        colorMonthAnimator.addUpdateListener(new MonthSelectColorListener(this, fromMonthColor, toMonthColor, true));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(colorDayAnimator, colorMonthAnimator);
        animatorSet.setDuration(250);
        animatorSet.start();
    }
}
