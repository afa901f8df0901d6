package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

/**
 * Returns a new MetricBuilder on every call, injected before return so its fields are set before
 * first use.
 */
public final class MetricBuilderFactory implements b.a.a_2<MetricBuilder> {
    private final b.a_2<MetricBuilder> membersInjector;

    public MetricBuilderFactory(b.a_2<MetricBuilder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MetricBuilder a() {
        return createMetricBuilder();
    }

    public MetricBuilder createMetricBuilder() {
        MetricBuilder instance = new MetricBuilder();
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<MetricBuilder> create(b.a_2<MetricBuilder> membersInjector) {
        return new MetricBuilderFactory(membersInjector);
    }
}
