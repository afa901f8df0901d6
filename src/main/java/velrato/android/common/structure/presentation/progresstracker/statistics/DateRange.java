/*
 * Labelled period that starts at a fixed timestamp and runs to the current moment.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import velrato.android.common.structure.data.Timestamp;

public class DateRange {

    private final String name;
    private Timestamp start;
    private String description;

    public DateRange(String name, Timestamp start, String description) {
        this.name = name;
        this.start = start;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Timestamp getStart() {
        return start;
    }

    /**
     * Recomputed against now on every call, counting calendar days through DayDifferenceCalculator
     * rather than 24-hour spans.
     */
    public int getDays() {
        return new DayDifferenceCalculator().daysBetween(start, Timestamp.now());
    }
}
