/*
 * A plain holder, not a RecyclerView one, that fills a single opening hours row inside
 * ClubDetailOpeningHours and keeps a reference to that parent layout.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

class OpeningHoursViewHolder {
    @InjectView(R.id.week_day) TextView weekDay;
    @InjectView(R.id.opening_hours) TextView openingHours;

    final ClubDetailOpeningHours parent;

    public OpeningHoursViewHolder(ClubDetailOpeningHours parent, View itemView) {
        this.parent = parent;
        ButterKnife.inject(this, itemView);
    }

    public void bind(String weekDayString, String openingHoursString, boolean isToday) {
        weekDay.setText(weekDayString);
        openingHours.setText(openingHoursString);

        // Only today's row is made bold; each row is freshly inflated, so no reset to normal
        // weight is needed.
        if (isToday) {
            weekDay.setTypeface(weekDay.getTypeface(), Typeface.BOLD);
            openingHours.setTypeface(weekDay.getTypeface(), Typeface.BOLD);
        }
    }
}
