package velrato.android.common;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats the profile statistics (kilocalories, time, kilometres, awards).
 */
public class StatFormatter {

    /**
     * With shorten, thousands and millions are written with one decimal and "k" or "M", e.g.
     * 12345 gives "12.3k"; otherwise, and below 1000, the number is written with grouping.
     */
    public static String formatNumber(long number, boolean shorten) {
        if (shorten && number >= 1000000L) {
            return String.format(Locale.US, "%.1fM", number / 1000000.0);
        }
        if (shorten && number >= 1000L) {
            return String.format(Locale.US, "%.1fk", number / 1000.0);
        }
        return NumberFormat.getIntegerInstance().format(number);
    }

    /**
     * Kilometres to whole miles.
     */
    public static long toImperial(long kilometers) {
        return Math.round(kilometers * 0.621371);
    }
}
