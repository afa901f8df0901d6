/*
 * Formats a count of seconds as short localized plural parts for hours, minutes and seconds. The
 * parts are joined by single spaces, and any part equal to zero is left out.
 */
package velrato.android.virtuagym;

import android.content.res.Resources;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.text.SimpleDateFormat;

public class DurationFormatter {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM");

    public static String formatDuration(Resources resources, long secondsTotal) {

        String timeString = "";

        // Example: 3725 seconds gives 1 hour, leaves 125, then 2 minutes, and leaves 5 seconds.
        int hours = (int) (secondsTotal / 3600);
        long secondsLeft = secondsTotal - (hours * 3600);

        int minutes = (int) (secondsLeft / 60);
        secondsLeft = secondsLeft - (minutes * 60);

        if (hours > 0) {
            timeString = resources.getQuantityString(R.plurals.duration_hours_short, hours, hours);
        }
        if (minutes > 0) {
            if (timeString.length() > 0) {
                timeString = timeString + " ";
            }
            timeString = timeString + resources.getQuantityString(R.plurals.duration_minutes_short, minutes, minutes);
        }
        if (secondsLeft > 0) {
            if (timeString.length() > 0) {
                timeString = timeString + " ";
            }
            // The remainder is below 60 at this point, so the int cast loses nothing.
            int secondsLeftInt = (int) secondsLeft;
            timeString = timeString + resources.getQuantityString(R.plurals.duration_seconds_short, secondsLeftInt, secondsLeftInt);
        }

        // Zero or negative input skips every branch and returns the empty string.
        return timeString;
    }
}
