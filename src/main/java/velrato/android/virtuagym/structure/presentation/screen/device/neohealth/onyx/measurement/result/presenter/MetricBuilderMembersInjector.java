/*
 * Fills MetricBuilder's two package-visible fields from Dagger providers; MetricBuilderFactory
 * calls it right after construction. Each injectMembers call asks both providers again, so whether
 * instances are shared depends on how the providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCalculator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MetricBuilderMembersInjector implements MembersInjector<MetricBuilder> {
    private final Provider<BodyMetricCalculator> metricValueFactoryProvider;
    private final Provider<BodyMetricDefinitionManager> definitionRepositoryProvider;

    /**
     * The parameter order differs from the field order. Because the two Provider types differ,
     * swapped arguments fail to compile instead of being assigned to the wrong field.
     */
    public MetricBuilderMembersInjector(Provider<BodyMetricDefinitionManager> definitionRepositoryProvider, Provider<BodyMetricCalculator> metricValueFactoryProvider) {
        assert definitionRepositoryProvider != null;
        this.definitionRepositoryProvider = definitionRepositoryProvider;
        assert metricValueFactoryProvider != null;
        this.metricValueFactoryProvider = metricValueFactoryProvider;
    }

    @Override
    public void injectMembers(MetricBuilder instance) {
        // Fails fast with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.definitionRepository = definitionRepositoryProvider.get();
        instance.metricValueFactory = metricValueFactoryProvider.get();
    }

    /**
     * Static entry point that takes its arguments in the constructor's order.
     */
    public static MembersInjector<MetricBuilder> create(Provider<BodyMetricDefinitionManager> definitionRepositoryProvider, Provider<BodyMetricCalculator> metricValueFactoryProvider) {
        return new MetricBuilderMembersInjector(definitionRepositoryProvider, metricValueFactoryProvider);
    }
}
