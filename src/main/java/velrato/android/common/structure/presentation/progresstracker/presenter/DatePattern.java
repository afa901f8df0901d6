/*
 * SimpleDateFormat patterns for DateFormatter; for example "d MMM y" gives the day, the short
 * month name and the year.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum  DatePattern {
    _1_JAN_1970("d MMM y"), _1_01_1970_HYPHENATED("d-M-y"),
    _JANUARY_1("MMMM d");

    private String pattern;

    DatePattern(String pattern) {

        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
