/*
 * Dagger factory that builds a new BodyMetricDialogFactory on each get() call and fills its
 * injected fields through the given MembersInjector before returning it. The static create()
 * method wraps an injector in this provider for the generated wiring.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDialogFactoryProvider implements Factory<BodyMetricDialogFactory> {
    private final MembersInjector<BodyMetricDialogFactory> factoryInjector;

    @Override
    public BodyMetricDialogFactory get() {
        return createFactory();
    }

    public BodyMetricDialogFactoryProvider(MembersInjector<BodyMetricDialogFactory> factoryInjector) {
        // The assert only runs when assertions are enabled, so a null injector otherwise fails
        // later, in createFactory.
        assert factoryInjector != null;
        this.factoryInjector = factoryInjector;
    }

    public BodyMetricDialogFactory createFactory() {
        BodyMetricDialogFactory factory = new BodyMetricDialogFactory();
        // Injection happens before return, so callers never receive a factory whose injected
        // fields are unset.
        factoryInjector.injectMembers(factory);
        return factory;
    }

    public static Factory<BodyMetricDialogFactory> create(MembersInjector<BodyMetricDialogFactory> factoryInjector) {
        return new BodyMetricDialogFactoryProvider(factoryInjector);
    }

}
