/*
 * Adapts DomainServices to a Factory of HeightMeasure. get delegates to provideGradientStartColor,
 * which returns the HeightMeasure passed to the DomainServices constructor, the same instance each
 * time.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.measure.HeightMeasure;

public final class ClubRepositoryFactory implements Factory<HeightMeasure> {

    private final DomainServices services;

    public ClubRepositoryFactory(DomainServices services) {
        assert services != null;
        this.services = services;
    }

    @Override
    public HeightMeasure get() {
        return provideGradientStartColor();
    }

    public HeightMeasure provideGradientStartColor() {
        HeightMeasure result = services.getGradientStartColor();
        // A null HeightMeasure given to DomainServices is only detected here, at the first get,
        // not when DomainServices is built.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<HeightMeasure> create(DomainServices services) {
        return new ClubRepositoryFactory(services);
    }
}
