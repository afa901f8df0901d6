/*
 * Clock formats with the byte SetTimeFormatCommand sends for each: 0 for 12-hour, 1 for 24-hour.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

public enum TimeFormat {

    _12_HOUR(0),
    _24_HOUR(1);

    private int value;

    TimeFormat(int value) {
        this.value = value;
    }

    public byte getValue() {
        return (byte)value;
    }
}
