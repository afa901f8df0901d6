/*
 * Base holder for a history row with a date badge and a card whose content each subclass supplies.
 * On every bind, bindItem attaches a click listener, draws the badge as selected or not, writes
 * the day and month, and then calls bindData. animateIn and animateOut scale the badge circle over
 * 250 ms. They hand the text color fade to SelectAnimationListener or DeselectAnimationListener,
 * which reach the views through this holder.
 */
package velrato.android.virtuagym.ui.workoutPlayer.statistics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

abstract class ListItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.date_circle) View dateCircle;
    @InjectView(R.id.date_day) TextView dateDay;
    @InjectView(R.id.date_month) TextView dateMonth;

    public ListItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);
    }

    public void bindItem(HistoryItem item, int selectedPosition) {
        bindClickListener();
        updateSelection(selectedPosition);

        bindDay(item);
        bindMonth(item);
        bindData(item);
    }

    private void bindClickListener() {
        itemView.setOnClickListener(new ItemClickListener(this));
    }

    private void updateSelection(int selectedPosition) {
        int textColor;
        // Selection is matched against the adapter position at bind time. The row at the selected
        // position gets a tinted circle and white text; every other row gets no circle and
        // accent-colored text.
        if (selectedPosition == getAdapterPosition()) {
            int accentColor = getAccentColor(itemView.getContext());

            // MULTIPLY multiplies the drawable's pixels by the accent color, so a white circle
            // takes on the accent color.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            dateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
            dateCircle.getBackground().setColorFilter(colorFilter);
            textColor = itemView.getResources().getColor(android.R.color.white);
        } else {
            dateCircle.setBackgroundResource(0);
            textColor = getAccentColor(itemView.getContext());
        }

        dateDay.setTextColor(textColor);
        dateMonth.setTextColor(textColor);
    }

    private void bindDay(HistoryItem item) {
        dateDay.setText(item.getDay());
    }

    private void bindMonth(HistoryItem item) {
        dateMonth.setText(item.getMonth());
    }

    abstract void bindData(HistoryItem item);

    public void animateIn() {
        // Scales from 0 to 1 about the circle's center, and the overshoot makes it briefly grow
        // past full size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setDuration(250);
        scaleAnimation.setAnimationListener(new SelectAnimationListener(this));
        dateCircle.startAnimation(scaleAnimation);
    }

    public void animateOut() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(250);
        // Fill-after holds the circle at scale 0 once the shrink ends, until the delayed runnable
        // clears its background.
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new DeselectAnimationListener(this));
        dateCircle.startAnimation(scaleAnimation);
    }

    int getAccentColor(Context context) {
        return Virtuagym.getAccentColor(context);
    }

    // Drops a trailing ".0" or ",0" from a number formatted with one decimal.
    String stripTrailingZero(String s) {
        // Only whole values match, so "12.0" becomes "12". Both separators are checked because
        // "%.1f" follows the default locale.
        if (s.endsWith(".0")) {
            s = s.replace(".0", "");
        }

        if (s.endsWith(",0")) {
            s = s.replace(",0", "");
        }
        return s;
    }
}
