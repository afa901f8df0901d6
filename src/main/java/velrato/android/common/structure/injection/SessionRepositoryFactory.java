/*
 * Adapts DomainServices to a Factory of BodyMeasure. get delegates to provideGradientEndColor,
 * which returns the BodyMeasure given to the DomainServices constructor, the same instance on
 * every call.
 */
package velrato.android.common.structure.injection;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.measure.BodyMeasure;

public final class SessionRepositoryFactory implements Factory<BodyMeasure> {

    private final DomainServices services;

    public SessionRepositoryFactory(DomainServices services) {
        assert services != null;
        this.services = services;
    }

    @Override
    public BodyMeasure get() {
        return provideGradientEndColor();
    }

    public BodyMeasure provideGradientEndColor() {
        BodyMeasure result = services.getGradientEndColor();
        // A null BodyMeasure passed to DomainServices surfaces here as NullPointerException at the
        // first get.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<BodyMeasure> create(DomainServices services) {
        return new SessionRepositoryFactory(services);
    }
}
