// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Day arithmetic on epoch milliseconds in the device's default time zone.
 */
public class DateHelper {

    /** Day-month-year, the format the app stores the profile birthdate in. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    /** @return 00:00:00.000 of the day that contains {@code time}. */
    public static long getStartOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** @return 23:59:59.999 of the day that contains {@code time}. */
    public static long getEndOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /** @return the number of whole local days since the epoch, equal for any two times on one day. */
    public static int getDayNumber(long time) {
        long local = time + TimeZone.getDefault().getOffset(time);
        return (int) Math.floor(local / (double) DAY_MILLIS);
    }

    /** @return the date as year-month-day, e.g. "2024-03-05". */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }

    /** @return the date and time as year-month-day hours:minutes:seconds. */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
