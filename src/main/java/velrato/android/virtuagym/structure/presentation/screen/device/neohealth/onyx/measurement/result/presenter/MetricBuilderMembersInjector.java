package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;

public final class MetricBuilderMembersInjector implements b.a_2<MetricBuilder> {
    private final c.a.a_2<BodyMetricCalculator> metricValueFactoryProvider;
    private final c.a.a_2<BodyMetricDefinitionManager> definitionRepositoryProvider;

    /**
     * The repository provider comes before the calculator provider, the reverse of the field
     * order. create uses the same order.
     */
    public MetricBuilderMembersInjector(c.a.a_2<BodyMetricDefinitionManager> definitionRepositoryProvider, c.a.a_2<BodyMetricCalculator> metricValueFactoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails on the first injection.
        assert definitionRepositoryProvider != null;
        this.definitionRepositoryProvider = definitionRepositoryProvider;
        assert metricValueFactoryProvider != null;
        this.metricValueFactoryProvider = metricValueFactoryProvider;
    }

    @Override
    public void a(MetricBuilder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried on every injection, not once when the injector is built.
        instance.definitionRepository = definitionRepositoryProvider.a();
        instance.metricValueFactory = metricValueFactoryProvider.a();
    }

    public static b.a_2<MetricBuilder> create(c.a.a_2<BodyMetricDefinitionManager> definitionRepositoryProvider, c.a.a_2<BodyMetricCalculator> metricValueFactoryProvider) {
        return new MetricBuilderMembersInjector(definitionRepositoryProvider, metricValueFactoryProvider);
    }
}
