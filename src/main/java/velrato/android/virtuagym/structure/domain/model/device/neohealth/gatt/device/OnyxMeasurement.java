/*
 * Immutable holder for one scale reading, as filled by MeasurementParser.parse. Every field is
 * final and set once by the constructor, and the class exposes only getters. Masses are Weight
 * objects that carry their own unit, and percentages are plain floats on a 0 to 100 scale.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device;

import velrato.android.common.structure.data.Weight;

/**
 * Weights are in the user's preferred unit system.
 * The parser is responsible for converting the raw values.
 */
public class OnyxMeasurement {

    private final Weight weight;
    private final float fatPercent;
    private final Weight fatMass;
    private final Weight leanMass;
    private final float musclePercent;
    private final Weight muscleMass;
    private final float waterPercent;
    private final Weight waterMass;
    /**
     * Unsigned byte value from 0 to 255, taken straight from the packet without scaling.
     */
    private final int visceralFat;
    /**
     * Unlike the other masses this is a bare float with no unit; the parser fills it in kilograms
     * or pounds according to the weight unit setting.
     */
    private final float boneMass;
    /**
     * Whole number from two packet bytes, with no scaling or unit conversion.
     */
    private final int basalMetabolism;

    /**
     * Several neighbouring parameters share a type (Weight or float), so arguments passed in the
     * wrong order still compile and silently land in the wrong fields.
     */
    public OnyxMeasurement(Weight weight, float fatPercent, Weight fatMass, Weight leanMass, float musclePercent,
                           Weight muscleMass, float waterPercent, Weight waterMass, int visceralFat, float boneMass,
                           int basalMetabolism) {
        this.weight = weight;
        this.fatPercent = fatPercent;
        this.fatMass = fatMass;
        this.leanMass = leanMass;
        this.musclePercent = musclePercent;
        this.muscleMass = muscleMass;
        this.waterPercent = waterPercent;
        this.waterMass = waterMass;
        this.visceralFat = visceralFat;
        this.boneMass = boneMass;
        this.basalMetabolism = basalMetabolism;
    }

    public Weight getWeight() {
        return weight;
    }

    public float getFatPercent() {
        return fatPercent;
    }

    public Weight getFatMass() {
        return fatMass;
    }

    public Weight getLeanMass() {
        return leanMass;
    }

    public float getMusclePercent() {
        return musclePercent;
    }

    public Weight getMuscleMass() {
        return muscleMass;
    }

    public float getWaterPercent() {
        return waterPercent;
    }

    public Weight getWaterMass() {
        return waterMass;
    }

    public int getVisceralFat() {
        return visceralFat;
    }

    public float getBoneMass() {
        return boneMass;
    }

    public int getBasalMetabolism() {
        return basalMetabolism;
    }
}
