/*
 * Converts weights between kilograms and pounds at 0.45359236 kg per pound. The sign is discarded,
 * so negative inputs give positive results.
 */
package velrato.android.common.structure.domain.units;

import velrato.android.common.structure.data.Weight;
import velrato.android.common.structure.data.WeightUnit;

public class WeightConverter {

    public Weight toPounds(Weight weight) {
        // Only KG is converted. Any other unit returns the same Weight object unchanged.
        return weight.getUnit() == WeightUnit.KG
                ? new Weight(kgToLbs(weight.getValue()), WeightUnit.LBS)
                : weight;
    }

    public float lbsToKg(float pounds) {
        return Math.abs(pounds) * 0.45359236f;
    }

    public float kgToLbs(float kilograms) {
        // For example, 1 kg divided by 0.45359236 gives about 2.2046 lbs.
        return Math.abs(kilograms) / 0.45359236f;
    }
}
