// Stand-in for the mobidapt utility library, written from the app's calls.
package mobidapt.android.common.util;

import java.util.Locale;

public class StringUtils {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** @return true for a non-empty string of decimal digits only. */
    public static boolean isNumeric(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Upper-cases the first letter, for titles built from locale formats that start in lower case
     * (for example "maart 2024").
     */
    public static String formatTitle(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
