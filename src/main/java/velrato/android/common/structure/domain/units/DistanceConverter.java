/*
 * Converts lengths between centimetres and inches at 2.54 cm per inch. Both methods drop the sign
 * first, so -2.54 cm gives 1 inch.
 */
package velrato.android.common.structure.domain.units;

public class DistanceConverter {

    public float cmToInches(float cm) {
        return Math.abs(cm) / 2.54f;
    }

    public float inchesToCm(float inches) {
        return Math.abs(inches) * 2.54f;
    }
}
