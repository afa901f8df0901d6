/*
 * Dagger factory that creates a MetricBuilder with its no-argument constructor and then has the
 * members injector fill its fields. Each get() therefore returns a new instance that is already
 * able to build metrics.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MetricBuilderFactory implements Factory<MetricBuilder> {
    private final MembersInjector<MetricBuilder> membersInjector;

    public MetricBuilderFactory(MembersInjector<MetricBuilder> membersInjector) {
        // This check runs only when the JVM has assertions enabled with -ea.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MetricBuilder get() {
        return createMetricBuilder();
    }

    public MetricBuilder createMetricBuilder() {
        MetricBuilder instance = new MetricBuilder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MetricBuilder> create(MembersInjector<MetricBuilder> membersInjector) {
        return new MetricBuilderFactory(membersInjector);
    }
}
