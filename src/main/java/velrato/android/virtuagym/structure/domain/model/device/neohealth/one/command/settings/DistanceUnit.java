/*
 * Distance units with the byte SetUnitCommand sends for each: 0 for kilometres, 1 for miles.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings;

public enum DistanceUnit {

    KM(0),
    MILES(1);

    private int value;

    DistanceUnit(int value) {
        this.value = value;
    }

    public byte getValue() {
        return (byte)value;
    }
}
