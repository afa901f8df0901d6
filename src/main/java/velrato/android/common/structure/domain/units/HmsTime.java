/*
 * Holds a duration as four int parts stored exactly as passed: the constructor neither checks
 * ranges nor carries overflow, so 0 h 90 min stays 90 minutes rather than becoming 1 h 30 min.
 */
package velrato.android.common.structure.domain.units;

/**
 * A duration split into hours, minutes, seconds and hundredths of a second. Immutable.
 */
public class HmsTime {

    /**
     * One shared zero duration is enough because no field can change after construction.
     */
    public static final HmsTime ZERO = new HmsTime(0, 0, 0, 0);

    private final int hours;
    private final int minutes;
    private final int seconds;
    private final int hundredths;

    public HmsTime(int hours, int minutes, int seconds, int hundredths) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.hundredths = hundredths;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getHundredths() {
        return hundredths;
    }
}
