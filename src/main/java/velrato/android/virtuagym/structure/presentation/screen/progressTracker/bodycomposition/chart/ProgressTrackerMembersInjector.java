package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.MetricColorProvider;

/**
 * Gives a ChartEntryBuilder its calculator and metricRepository from the two providers, after
 * first handing the builder to baseInjector.
 */
public final class ProgressTrackerMembersInjector implements b.a_2<ChartEntryBuilder> {
    private final b.a_2<MetricColorProvider> baseInjector;
    private final c.a.a_2<BodyMetricFormatter> calculatorProvider;
    private final c.a.a_2<BodyMetricDefinitionManager> metricRepositoryProvider;

    public ProgressTrackerMembersInjector(b.a_2<MetricColorProvider> baseInjector, c.a.a_2<BodyMetricFormatter> calculatorProvider, c.a.a_2<BodyMetricDefinitionManager> metricRepositoryProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument shows up
        // later, when injection is attempted.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
        assert metricRepositoryProvider != null;
        this.metricRepositoryProvider = metricRepositoryProvider;
    }

    @Override
    public void a(ChartEntryBuilder builder) {
        if(builder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injector runs first, so the two fields set below replace anything it may
            // have put there.
            this.baseInjector.a(builder);
            // Each injection asks each provider once, and only for this builder.
            builder.calculator = this.calculatorProvider.a();
            builder.metricRepository = this.metricRepositoryProvider.a();
        }
    }

    public static b.a_2<ChartEntryBuilder> create(b.a_2<MetricColorProvider> baseInjector, c.a.a_2<BodyMetricFormatter> calculatorProvider, c.a.a_2<BodyMetricDefinitionManager> metricRepositoryProvider) {
        return new ProgressTrackerMembersInjector(baseInjector, calculatorProvider, metricRepositoryProvider);
    }
}
