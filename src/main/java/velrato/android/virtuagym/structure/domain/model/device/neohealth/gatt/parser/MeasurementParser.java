/*
 * Decodes a measurement packet from the Onyx scale into an OnyxMeasurement. parse reads fixed byte
 * offsets 2 to 15, so the array needs at least 16 bytes; a shorter array throws
 * ArrayIndexOutOfBoundsException. It scales values stored in tenths and converts masses to pounds
 * when the injected weightUnit is IMPERIAL. It then derives fat mass, lean mass, muscle percent
 * and water mass from the total weight. Both injected fields must be set before parse runs.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser;

import javax.inject.Inject;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.data.Weight;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.WeightConverter;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.device.OnyxMeasurement;

/**
 * This class parses raw byte arrays from the Onyx into a Measurement object which can be
 * used by other parts of the application.
 */
public class MeasurementParser {
    @Inject
    WeightConverter weightConverter;
    @Inject
    WeightUnit weightUnit;

    public OnyxMeasurement parse(byte[] data) {
        // Weight is parsed first because fat mass, lean mass, muscle percent and water mass are
        // all derived from it and take its unit.
        Weight weight = parseWeight(data);
        float fatPercent = parseFatPercent(data);
        Weight fatMass = calculateFatMass(weight, fatPercent);
        Weight leanMass = calculateLeanMass(weight, fatPercent);
        Weight muscleMass = parseMuscleMass(data);
        // Both masses are in the same unit at this point, so the ratio does not depend on the unit
        // setting.
        float musclePercent = calculateMusclePercent(weight, muscleMass);
        float waterPercent = parseWaterPercent(data);
        Weight waterMass = calculateWaterMass(weight, waterPercent);
        int visceralFat = parseVisceralFat(data);
        float boneMass = parseBoneMass(data);
        int basalMetabolism = parseBasalMetabolism(data);

        return new OnyxMeasurement(weight, fatPercent, fatMass, leanMass, musclePercent, muscleMass,
                waterPercent, waterMass, visceralFat, boneMass, basalMetabolism);
    }

    private Weight parseWeight(byte[] data) {
        // Bytes 4 and 5 form a big-endian value in tenths of a kilogram; for example 0x02 0xBC
        // gives 700, which is 70.0 kg.
        float v = combineBytes(data[4], data[5]) / 10.0f;

        Weight weight = new Weight(v, velrato.android.common.structure.data.WeightUnit.KG);
        if (weightUnit == WeightUnit.IMPERIAL) {
            weight = weightConverter.toPounds(weight);
        }

        return weight;
    }

    private float parseFatPercent(byte[] data) {
        // Big-endian tenths of a percent; for example bytes 0x00 0xFA give 250, which is 25.0
        // percent.
        return combineBytes(data[6], data[7]) / 10.0f;
    }

    private Weight calculateFatMass(Weight weight, float fatPercent) {
        // Example: 25.0 percent of a weight of 70.0 gives 17.5, in the weight's unit.
        float v = (fatPercent / 100) * weight.getValue();
        return new Weight(v, weight.getUnit());
    }

    private Weight calculateLeanMass(Weight weight, float fatPercent) {
        float v = 0;
        // A fat percent of zero or below yields a lean mass of 0, not the full weight.
        if (fatPercent > 0) {
            v = (1 - (fatPercent / 100)) * weight.getValue();
        }
        return new Weight(v, weight.getUnit());
    }

    private float calculateMusclePercent(Weight weight, Weight muscleMass) {
        // Example: a muscle mass of 30.0 and a weight of 70.0 give about 42.86. If the weight is
        // 0, the float division gives NaN or infinity instead of throwing.
        return 100 * (muscleMass.getValue() / weight.getValue());
    }

    private Weight parseMuscleMass(byte[] data) {
        // A single unsigned byte in tenths of a kilogram, so the range is 0 to 25.5 kg; for
        // example 0xC8 gives 20.0.
        float v = (data[8] & 0xff) * 0.1f;

        Weight weight = new Weight(v, velrato.android.common.structure.data.WeightUnit.KG);
        if (weightUnit == WeightUnit.IMPERIAL) {
            weight = weightConverter.toPounds(weight);
        }

        return weight;
    }

    private float parseWaterPercent(byte[] data) {
        // The raw tenths are scaled by a factor chosen from gender and height. Example: raw 550
        // for a 170 cm woman gives 55.0 * 0.65 = 35.75.
        float bodywater = combineBytes(data[9], data[10]) / 10.0f;
        Gender g = parseGender(data);
        Length h = parseHeight(data);

        bodywater = adjustWaterPercent(g, h, bodywater);

        return bodywater;
    }

    private Gender parseGender(byte[] data) {
        // A set top bit in byte 2 means male; a clear bit maps to female.
        boolean malegender = (data[2] & 0x80) == 0x80;

        if (malegender) {
            return Gender.MALE;
        } else {
            return Gender.FEMALE;
        }
    }

    private Length parseHeight(byte[] data) {
        // Byte 3 is read unsigned as whole centimetres, from 0 to 255.
        int height = data[3] & 0xFF;

        return new Length(height, LengthUnit.CM);
    }

    /**
     * Adjusts water percentage value.
     *
     * The calculated water percentage is adjusted depending on gender and height.
     *
     * @param gender gender of the user
     * @param h height of the user
     * @param bodywater value to adjust
     * @return the adjusted water percentage
     */
    private float adjustWaterPercent(Gender gender, Length h, float bodywater) {
        // The middle band includes its edges: a woman of exactly 165 or 175 cm and a man of
        // exactly 178 or 185 cm get 0.65. A gender other than MALE or FEMALE leaves the value
        // unchanged.
        float height = h.getValue();

        if (gender == Gender.FEMALE) {
            if (height < 165) {
                bodywater = bodywater * 0.72f;
            } else if (height >= 165 && height <= 175) {
                bodywater = bodywater * 0.65f;
            } else if (height > 175) {
                bodywater = bodywater * 0.60f;
            }
        } else if (gender == Gender.MALE) {
            if (height < 178) {
                bodywater = bodywater * 0.72f;
            } else if (height >= 178 && height <= 185) {
                bodywater = bodywater * 0.65f;
            } else if (height > 185) {
                bodywater = bodywater * 0.60f;
            }
        }

        return bodywater;
    }

    private Weight calculateWaterMass(Weight weight, float waterPercent) {
        // Uses the already adjusted water percent, so the gender and height factor also changes
        // the water mass.
        float v = (waterPercent / 100) * weight.getValue();
        return new Weight(v, weight.getUnit());
    }

    private int parseVisceralFat(byte[] data) {
        // The mask stops sign extension, giving 0 to 255.
        return (data[11] & 0xFF);
    }

    private float parseBoneMass(byte[] data) {
        // Tenths of a kg, converted to pounds for imperial users as the other masses are.
        float v = combineBytes(data[12], data[13]) / 10.0f;
        Weight boneMass = new Weight(v, velrato.android.common.structure.data.WeightUnit.KG);
        return weightUnit == WeightUnit.IMPERIAL ? weightConverter.toPounds(boneMass).getValue() : v;
    }

    private int parseBasalMetabolism(byte[] data) {
        // Big-endian 16-bit value used without scaling; combineBytes describes how values with the
        // top bit set come out.
        return combineBytes(data[14], data[15]);
    }

    private static int combineBytes(byte high, byte low) {
        // Only the low byte is masked. The high byte is sign-extended before the shift, so a high
        // byte of 0x80 or more gives a negative result; for example 0xFF 0x10 yields -240.
        return high << 8 | low & 0xff;
    }
}
