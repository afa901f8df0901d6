/*
 * Four int constants for month, year and two over-the-last periods, all assigned in the static
 * block, so callers read them from the fields rather than from inlined copies.
 */
package velrato.android.common;

public final class PeriodIds {

    public static final int month;
    public static final int year;
    public static final int over_the_last_month;
    public static final int over_the_last_year;

    static {
        month = 2131361800;
        over_the_last_month = 2131361801;
        over_the_last_year = 2131361802;
        year = 2131361806;
    }
}
