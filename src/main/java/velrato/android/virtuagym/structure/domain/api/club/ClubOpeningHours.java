package velrato.android.virtuagym.structure.domain.api.club;

import android.content.res.Resources;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.virtuagym.structure.domain.model.club.openinghours.OpeningHours;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Collapses the per-window JSON list into one OpeningHours entry per day and builds today's status
 * text from it.
 */
public class ClubOpeningHours {
    private List<OpeningHours> periods;
    private Resources resources;

    /**
     * Only consecutive entries are merged, so the input must be grouped by day; a day that shows
     * up again later gets a second, separate period.
     */
    public ClubOpeningHours(List<ClubOpeningPeriodJsonModel> clubOpeningPeriods) {
        this.periods = new ArrayList<>();
        // Resources are read once here from Api.context, so that context must be set before any
        // instance is built.
        this.resources = Api.context.getResources();
        // A null list leaves periods empty, so hasPeriods() is false and getTodayText() returns
        // the closed text.
        if (clubOpeningPeriods != null) {
            for (int i = 0; i < clubOpeningPeriods.size(); i++) {
                ClubOpeningPeriodJsonModel jsonModel = clubOpeningPeriods.get(i);
                int day = jsonModel.day;
                String startTime = jsonModel.startTime;
                String endTime = jsonModel.endTime;
                if (i == 0) {
                    // Add first opening time
                    periods.add(new OpeningHours(day, startTime, endTime));
                } else {
                    OpeningHours previousOpeningHours = periods.get(periods.size() - 1);
                    // getClubId() is compared with the JSON day, so here it holds the day of the
                    // period.
                    boolean isSameDay = day == previousOpeningHours.getClubId();
                    if (isSameDay) {
                        // Same day as the previous entry, add these times to that period
                        previousOpeningHours.update(startTime, endTime);
                    } else {
                        // New day
                        periods.add(new OpeningHours(day, startTime, endTime));
                    }
                }
            }
        }
    }

    public String getTodayText() {
        Calendar calendar = Calendar.getInstance();
        int dayToday = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayToday == Calendar.SUNDAY) {
            // The weekday are stored for monday at 1, sunday at 7. Java stores sunday at 1.
            // So if it's currently sunday, we need to shift the result into working range.
            dayToday = 7;
        } else {
            // Moves Monday (2) to 1 through Saturday (7) to 6, so Wednesday (4) becomes 3.
            dayToday--;
        }

        // Stays the closed text when no period matches today or when no branch below matches the
        // current time.
        String text = resources.getString(R.string.closed);
        // The loop does not stop at the first match; if several periods share today's day, the
        // last one sets the text.
        for (int i = 0; i < periods.size(); i++) {
            OpeningHours period = periods.get(i);
            if (period.getClubId() == dayToday) {
                // Current time
                Calendar now = Calendar.getInstance();

                // Times of this day's period
                Calendar openTime = period.getOpenTime();
                Calendar previousCloseTime = period.getPreviousCloseTime();
                Calendar newOpenTime = period.getNewOpenTime();
                Calendar closeTime = period.getCloseTime();

                if (period.hasChangePending()) {
                    // This day has two opening periods
                    if (now.before(openTime)) {
                        // It's before the first opening time
                        text = openAtText(openTime);
                    } else if (now.after(openTime) && now.before(previousCloseTime)) {
                        // It's after the first opening time but before the first closing time
                        text = openTillText(previousCloseTime);
                    } else if (now.after(previousCloseTime) && now.before(newOpenTime)) {
                        // It's after the first closing time before the second opening time
                        text = openAtText(newOpenTime);
                    } else if (now.after(newOpenTime) && now.before(closeTime)) {
                        // It's after the second opening time before the closing time
                        text = openTillText(closeTime);
                    } else if (now.after(closeTime)) {
                        // It's after the closing time
                        text = closedSinceText(closeTime);
                    }
                } else if (period.hasSameStartAndEnd()) {
                    // Start equal to end is taken to mean open all day, so no time comparison is
                    // made.
                    text = resources.getString(R.string.clubinfo_today_opening_hours_24h);
                } else {
                    // Only normal opening hours
                    if (now.before(openTime)) {
                        text = openAtText(openTime);
                    } else if (now.after(openTime) && now.before(closeTime)) {
                        text = openTillText(closeTime);
                    } else if (now.after(closeTime)) {
                        text = closedSinceText(closeTime);
                    }
                }
            }
        }

        return text;
    }

    /**
     * Only the open-till text turns a midnight close into 24:00; the open-at and closed-since
     * texts keep 00:00.
     */
    private String openTillText(Calendar closeTime) {
        return replaceMidnight(formatTime(resources.getString(R.string.open_till), closeTime));
    }

    private String openAtText(Calendar openTime) {
        return formatTime(resources.getString(R.string.open_at), openTime);
    }

    private String closedSinceText(Calendar closeTime) {
        return formatTime(resources.getString(R.string.closed_since), closeTime);
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII; 9:05 gives "<prefix> 09:05".
     */
    private String formatTime(String prefix, Calendar time) {
        return String.format(Locale.ENGLISH, "%s %02d:%02d", prefix, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
    }

    /**
     * Replaces every 00:00 in the whole string, so "open till 00:00" becomes "open till 24:00".
     */
    private String replaceMidnight(String time) {
        if (time.contains("00:00")) {
            time = time.replace("00:00", "24:00");
        }
        return time;
    }

    public boolean hasPeriods() {
        return periods.size() != 0;
    }

    /**
     * Returns the internal list itself, so changes made by the caller affect later getTodayText()
     * results.
     */
    public List<OpeningHours> getPeriods() {
        return periods;
    }
}
