/*
 * Maps the metric flags in Api.settings to unit constants, read afresh on each call: true gives
 * METRIC, false gives IMPERIAL, separately for length and weight.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.Api;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;

public class UnitsModule {

    LengthUnit getDistanceUnit() {
        return Api.settings.isLengthMetric() ? LengthUnit.METRIC : LengthUnit.IMPERIAL;
    }

    WeightUnit getWeightUnit() {
        return Api.settings.isWeightMetric() ? WeightUnit.METRIC : WeightUnit.IMPERIAL;
    }
}
