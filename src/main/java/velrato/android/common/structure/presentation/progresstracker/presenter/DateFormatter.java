/*
 * Formats a timestamp's milliseconds with one of the DatePattern strings, using the given locale
 * for month names.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.data.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {

    public String format(DatePattern pattern, Timestamp timestamp, Locale locale) {
        // A new SimpleDateFormat is built on each call, so no instance of that non-thread-safe
        // class is shared.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern.getPattern(), locale);

        return formatter.format(timestamp.getMillis());
    }
}
