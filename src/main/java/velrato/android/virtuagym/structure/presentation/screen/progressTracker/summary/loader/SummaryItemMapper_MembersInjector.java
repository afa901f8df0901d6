/*
 * Fills SummaryItemMapper's fields in two stages. It first runs the MetricColorProvider injector
 * on the same instance, then assigns the definition manager, the value formatter and the metric
 * formatter from providers. Each call asks every provider again. createItem uses all three of the
 * mapper's own fields, and getColorForMetric reads the inherited context, which this class does
 * not set, so the mapper should be used only after injection has run.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;

@SuppressWarnings("unused")
public final class SummaryItemMapper_MembersInjector implements MembersInjector<SummaryItemMapper> {
  private final MembersInjector<MetricColorProvider> superMembersInjector;
  private final Provider<BodyMetricDefinitionManager> bodyMetricDefinitionDatabaseProvider;
  private final Provider<BodyMetricValueFormatter> progressTrackerFormatterProvider;
  private final Provider<BodyMetricFormatter> metricRepositoryProvider;

  /**
   * The asserts catch null arguments only when Java assertions are enabled.
   */
  public SummaryItemMapper_MembersInjector(MembersInjector<MetricColorProvider> superMembersInjector, Provider<BodyMetricDefinitionManager> bodyMetricDefinitionDatabaseProvider, Provider<BodyMetricValueFormatter> progressTrackerFormatterProvider, Provider<BodyMetricFormatter> metricRepositoryProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert bodyMetricDefinitionDatabaseProvider != null;
    this.bodyMetricDefinitionDatabaseProvider = bodyMetricDefinitionDatabaseProvider;
    assert progressTrackerFormatterProvider != null;
    this.progressTrackerFormatterProvider = progressTrackerFormatterProvider;
    assert metricRepositoryProvider != null;
    this.metricRepositoryProvider = metricRepositoryProvider;
  }

  @Override
  public void injectMembers(SummaryItemMapper instance) {
    // An explicit null check with a message, made before the parent members are injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected first, the same order a constructor chain would follow.
    superMembersInjector.injectMembers(instance);
    instance.bodyMetricDefinitionDatabase = bodyMetricDefinitionDatabaseProvider.get();
    instance.progressTrackerFormatter = progressTrackerFormatterProvider.get();
    instance.metricRepository = metricRepositoryProvider.get();
  }

  /**
   * A static entry point that only wraps the constructor.
   */
  public static MembersInjector<SummaryItemMapper> create(MembersInjector<MetricColorProvider> superMembersInjector, Provider<BodyMetricDefinitionManager> bodyMetricDefinitionDatabaseProvider, Provider<BodyMetricValueFormatter> progressTrackerFormatterProvider, Provider<BodyMetricFormatter> metricRepositoryProvider) {
    return new SummaryItemMapper_MembersInjector(superMembersInjector, bodyMetricDefinitionDatabaseProvider, progressTrackerFormatterProvider, metricRepositoryProvider);
  }
}
