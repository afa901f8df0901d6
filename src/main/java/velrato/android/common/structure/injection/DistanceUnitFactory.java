/*
 * Wraps UnitsModule as a Factory of LengthUnit. Each get rereads the length setting, so a changed
 * setting shows up on the next call without rebuilding the factory.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.unit.LengthUnit;

public final class DistanceUnitFactory implements Factory<LengthUnit> {

    private final UnitsModule module;

    public DistanceUnitFactory(UnitsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LengthUnit get() {
        return provideDistanceUnit();
    }

    public LengthUnit provideDistanceUnit() {
        LengthUnit result = module.getDistanceUnit();
        // Reached only if UnitsModule's getDistanceUnit is overridden to return null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<LengthUnit> create(UnitsModule module) {
        return new DistanceUnitFactory(module);
    }
}
