/*
 * Holds a club's daily open and close times as Calendars on the current date, parsed from
 * "HH:mm:ss" strings. A close time of "00:00:00" becomes "24:00:00", so it lands on midnight of
 * the next day. update stores a changed schedule: the old close time moves to previousCloseTime
 * and the new open time goes to newOpenTime, while openTime itself is left as it was.
 * hasChangePending reports whether update has run.
 */
package velrato.android.virtuagym.structure.domain.model.club.openinghours;

import android.support.annotation.NonNull;

import java.util.Calendar;

public class OpeningHours {
    private final int clubId;

    private Calendar openTime;
    private Calendar closeTime;

    /**
     * previousCloseTime and newOpenTime stay null until update is called.
     */
    private Calendar previousCloseTime;
    private Calendar newOpenTime;

    public OpeningHours(int clubId, String openTime, String closeTime) {
        this.clubId = clubId;
        this.openTime = parseTime(openTime);
        this.closeTime = parseTime(normalizeEndTime(closeTime));
    }

    /**
     * Starts from today at midnight and adds the hours and minutes, so hour values of 24 and above
     * roll forward into later days. For example, "09:30:00" gives today at 09:30, and "24:00:00"
     * gives tomorrow at 00:00. Seconds are ignored. A string without a colon throws
     * ArrayIndexOutOfBoundsException, and a part that is not a number throws
     * NumberFormatException.
     */
    private Calendar parseTime(String timeString) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        // HOUR and AM_PM are cleared as well as HOUR_OF_DAY, so midnight is reached whichever hour
        // fields the Calendar uses to work out the time.
        time.set(Calendar.HOUR, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        time.set(Calendar.AM_PM, Calendar.AM);

        String[] timeStringParts = timeString.split(":");

        int hour = Integer.parseInt(timeStringParts[0]);
        int minute = Integer.parseInt(timeStringParts[1]);
        time.add(Calendar.HOUR_OF_DAY, hour);
        time.add(Calendar.MINUTE, minute);
        return time;
    }

    public Calendar getOpenTime() {
        return openTime;
    }

    public Calendar getPreviousCloseTime() {
        return previousCloseTime;
    }

    public Calendar getNewOpenTime() {
        return newOpenTime;
    }

    public Calendar getCloseTime() {
        return closeTime;
    }

    public int getClubId() {
        return clubId;
    }

    /**
     * The old closeTime must be saved before it is replaced, so the previous value survives for
     * getPreviousCloseTime.
     */
    public void update(String newOpenTimeString, String newCloseTimeString) {
        previousCloseTime = closeTime;
        newOpenTime = parseTime(newOpenTimeString);
        closeTime = parseTime(normalizeEndTime(newCloseTimeString));
    }

    /**
     * Only the hour and minute fields are compared, not the date. For example, open "00:00:00" and
     * close "00:00:00" (stored as tomorrow 00:00) count as the same start and end. The check uses
     * openTime, not newOpenTime.
     */
    public boolean hasSameStartAndEnd() {
        boolean sameHours = openTime.get(Calendar.HOUR_OF_DAY) == closeTime.get(Calendar.HOUR_OF_DAY);
        boolean sameMinutes = openTime.get(Calendar.MINUTE) == closeTime.get(Calendar.MINUTE);

        return sameHours && sameMinutes;
    }

    public boolean hasChangePending() {
        return previousCloseTime != null && newOpenTime != null;
    }

    // A closing time of midnight means the end of the day
    @NonNull
    private String normalizeEndTime(@NonNull String closeTimeString) {
        String fixedCloseTimeString = closeTimeString;
        if (fixedCloseTimeString.equals("00:00:00")) {
            fixedCloseTimeString = "24:00:00";
        }
        return fixedCloseTimeString;
    }
}
