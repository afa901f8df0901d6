/*
 * Wraps UnitsModule as a Factory of WeightUnit. Each get rereads isWeightMetric, so the unit
 * follows the setting at call time, independent of the length setting that DistanceUnitFactory
 * reads.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.unit.WeightUnit;

public final class WeightUnitFactory implements Factory<WeightUnit> {

    private final UnitsModule module;

    public WeightUnitFactory(UnitsModule module) {
        // Enforced only with assertions enabled; a null module otherwise fails later inside
        // provideWeightUnit.
        assert module != null;
        this.module = module;
    }

    @Override
    public WeightUnit get() {
        return provideWeightUnit();
    }

    public WeightUnit provideWeightUnit() {
        WeightUnit result = module.getWeightUnit();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<WeightUnit> create(UnitsModule module) {
        return new WeightUnitFactory(module);
    }
}
