/*
 * Adapts DomainServices to a Factory of WeightMeasure. get delegates to provideAccentColor, which
 * returns the WeightMeasure held by DomainServices. It gives back the same instance on every call
 * and throws NullPointerException instead of handing on a null.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.measure.WeightMeasure;

public final class AccountRepositoryFactory implements Factory<WeightMeasure> {

    private final DomainServices services;

    public AccountRepositoryFactory(DomainServices services) {
        // Checked only when Java assertions are enabled; otherwise a null services is stored and
        // fails with NullPointerException at the first get.
        assert services != null;
        this.services = services;
    }

    @Override
    public WeightMeasure get() {
        return provideAccentColor();
    }

    public WeightMeasure provideAccentColor() {
        WeightMeasure result = services.getAccentColor();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<WeightMeasure> create(DomainServices services) {
        return new AccountRepositoryFactory(services);
    }
}
