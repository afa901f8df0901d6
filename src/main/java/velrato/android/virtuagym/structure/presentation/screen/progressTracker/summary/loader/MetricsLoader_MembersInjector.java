/*
 * Fills MetricsLoader's three package-visible collaborator fields from providers, since
 * MetricsLoader is built with no constructor arguments. Each injectMembers call asks every
 * provider for a value again. The loader needs these before any load: MetricsOnSubscribe reads
 * metricDefinitionRepository, SingleDefinitionOnSubscribe and getWeightDefinition read
 * definitionDatabase, and getMetricValue and getBodyWaterValue read metricValueCalculator.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;

@SuppressWarnings("unused")
public final class MetricsLoader_MembersInjector implements MembersInjector<MetricsLoader> {
  private final Provider<BodyMetricsRepository> metricDefinitionRepositoryProvider;
  private final Provider<BodyMetricDefinitionManager> definitionDatabaseProvider;
  private final Provider<BodyMetricFormatter> metricValueCalculatorProvider;

  /**
   * The null checks are asserts, so they fire only when assertions are enabled; otherwise a null
   * provider fails later, inside injectMembers.
   */
  public MetricsLoader_MembersInjector(Provider<BodyMetricsRepository> metricDefinitionRepositoryProvider, Provider<BodyMetricDefinitionManager> definitionDatabaseProvider, Provider<BodyMetricFormatter> metricValueCalculatorProvider) {
    assert metricDefinitionRepositoryProvider != null;
    this.metricDefinitionRepositoryProvider = metricDefinitionRepositoryProvider;
    assert definitionDatabaseProvider != null;
    this.definitionDatabaseProvider = definitionDatabaseProvider;
    assert metricValueCalculatorProvider != null;
    this.metricValueCalculatorProvider = metricValueCalculatorProvider;
  }

  @Override
  public void injectMembers(MetricsLoader instance) {
    // Rejects a null instance explicitly, with a message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.metricDefinitionRepository = metricDefinitionRepositoryProvider.get();
    instance.definitionDatabase = definitionDatabaseProvider.get();
    instance.metricValueCalculator = metricValueCalculatorProvider.get();
  }

  /**
   * A static entry point that only wraps the constructor.
   */
  public static MembersInjector<MetricsLoader> create(Provider<BodyMetricsRepository> metricDefinitionRepositoryProvider, Provider<BodyMetricDefinitionManager> definitionDatabaseProvider, Provider<BodyMetricFormatter> metricValueCalculatorProvider) {
    return new MetricsLoader_MembersInjector(metricDefinitionRepositoryProvider, definitionDatabaseProvider, metricValueCalculatorProvider);
  }
}
