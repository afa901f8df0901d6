package velrato.android.common.structure.domain.units;

public class TimeConverter {

    /**
     * The argument is treated as a count of seconds. For example, 3725.5 gives 1 h 2 min 5 s and
     * 50 hundredths.
     */
    public HmsTime toHms(float hours) {
        // Values outside (0, one day in seconds] map to ZERO.
        if (hours > 86400 || 0 >= hours) {
            return HmsTime.ZERO;
        }

        // Rounds to whole hundredths first, so a fraction that rounds up carries into the seconds.
        int totalHundredths = Math.round(hours * 100);
        int totalSeconds = totalHundredths / 100;
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int minutes = totalMinutes % 60;
        int totalHours = totalMinutes / 60;
        // The remainder in hundredths, so 0.5 becomes 50.
        int hundredths = totalHundredths % 100;

        return new HmsTime(totalHours, minutes, seconds, hundredths);
    }

    /**
     * Inverse of toHms: returns the total in seconds. 1:02:05.50 gives 3600 + 120 + 5 + 0.5 =
     * 3725.5.
     */
    public float toHours(HmsTime hmsTime) {
        return hmsTime.getHours() * 3600
                + hmsTime.getMinutes() * 60
                + hmsTime.getSeconds()
                + (hmsTime.getHundredths() / 100f);
    }
}
