/*
 * Fills a ChartEntryBuilder's dependencies. injectMembers first hands the builder to a
 * MetricColorProvider injector, which the types allow because ChartEntryBuilder is a
 * MetricColorProvider. It then sets the calculator field from a BodyMetricFormatter provider and
 * the metricRepository field from a BodyMetricDefinitionManager provider. The static create method
 * only wraps the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricColorProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressTrackerMembersInjector implements MembersInjector<ChartEntryBuilder> {
    private final MembersInjector<MetricColorProvider> baseInjector;
    private final Provider<BodyMetricFormatter> calculatorProvider;
    private final Provider<BodyMetricDefinitionManager> metricRepositoryProvider;

    public ProgressTrackerMembersInjector(MembersInjector<MetricColorProvider> baseInjector, Provider<BodyMetricFormatter> calculatorProvider, Provider<BodyMetricDefinitionManager> metricRepositoryProvider) {
        // These asserts run only when Java assertions are enabled. Without them a null provider is
        // stored, and the failure shows up at injection time instead.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
        assert metricRepositoryProvider != null;
        this.metricRepositoryProvider = metricRepositoryProvider;
    }

    @Override
    public void injectMembers(ChartEntryBuilder builder) {
        // A null target throws at once, before either provider is asked for a value.
        if(builder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The inherited members are set before this class's own two fields. Every injection
            // calls get() on both providers again.
            this.baseInjector.injectMembers(builder);
            builder.calculator = this.calculatorProvider.get();
            builder.metricRepository = this.metricRepositoryProvider.get();
        }
    }

    public static MembersInjector<ChartEntryBuilder> create(MembersInjector<MetricColorProvider> baseInjector, Provider<BodyMetricFormatter> calculatorProvider, Provider<BodyMetricDefinitionManager> metricRepositoryProvider) {
        return new ProgressTrackerMembersInjector(baseInjector, calculatorProvider, metricRepositoryProvider);
    }
}
