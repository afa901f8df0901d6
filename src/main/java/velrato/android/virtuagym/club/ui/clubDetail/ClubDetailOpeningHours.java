/*
 * A LinearLayout that lists a week of opening hours. It adds one row per opening period from the
 * model, then a closed row for each weekday not covered, then an optional notes line. Rows are
 * inflated from one item layout and filled by OpeningHoursViewHolder, with today's row in bold.
 * Times follow the device's 12- or 24-hour setting, and each call clears the earlier rows first.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.club.openinghours.OpeningHours;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ClubDetailOpeningHours extends LinearLayout {
    /**
     * Kept for inflating rows and for reading the 12- or 24-hour setting.
     */
    private final Context context;

    public ClubDetailOpeningHours(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setOpeningHours(ClubDetailModel clubDetailModel) {
        // Clearing first lets the method run again for a new model without duplicating rows.
        removeAllViews();
        LayoutInflater inflater;

        // getWeekdays is indexed by Calendar day numbers 1 to 7, with Sunday as 1 and index 0
        // empty, hence the null and length guard.
        String[] weekDays = new DateFormatSymbols(Locale.getDefault()).getWeekdays();
        for (int i = 0; i < weekDays.length; i++) {
            if (weekDays[i] != null && weekDays[i].length() > 0) {
                weekDays[i] = Character.toUpperCase(weekDays[i].charAt(0)) + weekDays[i].substring(1); // Capitalize the first letter
            }
        }

        List<OpeningHours> openingPeriods = clubDetailModel.getOpeningPeriods();

        List<Integer> openDays = new ArrayList<>();
        for (int i = 0; i < openingPeriods.size(); i++) {
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.club_detail_opening_hours_item, this, false);

            OpeningHours openingPeriod = openingPeriods.get(i);

            // Create string for opening hours
            String openingHours;
            // A pending change splits the day into two ranges: from the open time to the previous
            // close time, then from the new open time to the close time.
            if (openingPeriod.hasChangePending()) {
                openingHours = String.format("%s - %s, %s - %s",
                        formatTime(openingPeriod.getOpenTime()),
                        formatTime(openingPeriod.getPreviousCloseTime()),
                        formatTime(openingPeriod.getNewOpenTime()),
                        format24Hour(formatTime(openingPeriod.getCloseTime())));
            } else {
                // Equal open and close times are shown as open all day rather than as a
                // zero-length range.
                if (openingPeriod.hasSameStartAndEnd()) {
                    openingHours = getResources().getString(R.string.clubinfo_opening_hours_open24h);
                } else {
                    openingHours = String.format("%s - %s", formatTime(openingPeriod.getOpenTime()), format24Hour(formatTime(openingPeriod.getCloseTime())));
                }
            }

            int currentDayIndex = openingPeriod.getClubId();

            // Convert to Calendar's day numbering, where sunday is 1
            if (currentDayIndex == 7) {
                // For example, 1 becomes 2 (Monday) and 7 becomes 1 (Sunday), so the incoming
                // numbering runs from Monday as 1 to Sunday as 7.
                currentDayIndex = 1;
            } else {
                currentDayIndex++;
            }

            Calendar calendar = Calendar.getInstance();
            int today = calendar.get(Calendar.DAY_OF_WEEK);

            boolean isToday = today == currentDayIndex;

            OpeningHoursViewHolder openingHoursViewHolder = new OpeningHoursViewHolder(this, view);
            openingHoursViewHolder.bind(weekDays[currentDayIndex], openingHours, isToday);
            addView(view);
            // Recorded in Calendar numbering so the fill-in loop below can find the days that have
            // no period.
            openDays.add(currentDayIndex);
        }

        // Add all the days that weren't specified in the opening periods
        for (int i = 1; i <= 7; i++) {
            if (!openDays.contains(i)) {
                inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.club_detail_opening_hours_item, this, false);

                Calendar calendar = Calendar.getInstance();
                int today = calendar.get(Calendar.DAY_OF_WEEK);

                boolean isToday = today == i;

                String closed = getResources().getString(R.string.closed);
                OpeningHoursViewHolder openingHoursViewHolder = new OpeningHoursViewHolder(this, view);
                openingHoursViewHolder.bind(weekDays[i], closed, isToday);
                addView(view, i - 2);
            }
        }

        // The notes text is added last, after all the day rows.
        if (clubDetailModel.hasDescription()) {
            TextView notesView = (TextView) LayoutInflater.from(context).inflate(R.layout.club_detail_opening_notes, this, false);
            notesView.setText(clubDetailModel.getDescription());
            addView(notesView);
        }
    }

    private String formatTime(Calendar calendar) {
        String formattedTime = "";
        if (DateFormat.is24HourFormat(context)) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            formattedTime = String.format(Locale.ENGLISH, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        } else {
            // Calendar.HOUR runs 0..11; the clock shows 12 for 0, so noon is "12:00 pm". An AM_PM value of 1 means PM.
            formattedTime = String.format(Locale.ENGLISH, "%02d:%02d %s", (calendar.get(Calendar.HOUR) + 11) % 12 + 1, calendar.get(Calendar.MINUTE), calendar.get(Calendar.AM_PM) == 1 ? "pm" : "am");
        }
        // For example, 13:05 gives 13:05 in 24-hour mode and 01:05 pm otherwise, while midnight
        // gives 12:00 am in 12-hour mode.
        return formattedTime;
    }

    private String format24Hour(String timeString) {
        // Only in 24-hour mode, and only for close times, midnight is shown as 24:00 so the range
        // reads as ending at the end of the day; for example, 00:00 becomes 24:00, while 12:00 am
        // is left unchanged.
        if ((timeString.contains("00:00")) && (DateFormat.is24HourFormat(context))) {
            return timeString.replace("00:00", "24:00");
        } else {
            return timeString;
        }
    }
}
