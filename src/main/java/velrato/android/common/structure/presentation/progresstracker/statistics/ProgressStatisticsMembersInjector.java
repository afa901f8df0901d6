/*
 * Dagger members injector that fills the six package-private dependency fields of
 * ProgressStatistics, one provider each. The providers are stored at construction and read on
 * every injectMembers call, so a provider's scope decides whether instances are shared.
 * ProgressStatisticsFactory applies it right after construction.
 */
package velrato.android.common.structure.presentation.progresstracker.statistics;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;

public final class ProgressStatisticsMembersInjector implements MembersInjector<ProgressStatistics> {
  /**
   * The names differ between the two sides: the repository provider fills historyRepository and
   * the storage provider fills entryRepository.
   */
  private final Provider<BodyMetricsRepository> bodyMetricsRepositoryProvider;
  private final Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private final Provider<BodyMetricsStorage> bodyMetricsStorageProvider;
  private final Provider<BodyMetricFormatter> valueExtractorProvider;
  private final Provider<SelectedMetric> selectedMetricProvider;
  private final Provider<TimeFrameSelector> rangeSelectorProvider;

  public ProgressStatisticsMembersInjector(Provider<BodyMetricsRepository> bodyMetricsRepositoryProvider, Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricsStorage> bodyMetricsStorageProvider, Provider<BodyMetricFormatter> valueExtractorProvider, Provider<SelectedMetric> selectedMetricProvider, Provider<TimeFrameSelector> rangeSelectorProvider) {
    // The assert guards only run with assertions enabled; otherwise a null provider fails at
    // injection.
    assert bodyMetricsRepositoryProvider != null;
    this.bodyMetricsRepositoryProvider = bodyMetricsRepositoryProvider;
    assert bodyMetricMapperProvider != null;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    assert bodyMetricsStorageProvider != null;
    this.bodyMetricsStorageProvider = bodyMetricsStorageProvider;
    assert valueExtractorProvider != null;
    this.valueExtractorProvider = valueExtractorProvider;
    assert selectedMetricProvider != null;
    this.selectedMetricProvider = selectedMetricProvider;
    assert rangeSelectorProvider != null;
    this.rangeSelectorProvider = rangeSelectorProvider;
  }

  @Override
  public void injectMembers(ProgressStatistics instance) {
    // A null target throws NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyRepository = bodyMetricsRepositoryProvider.get();
    instance.bodyMetricMapper = bodyMetricMapperProvider.get();
    // ProgressStatistics uses this storage for the oldest and latest lookups and historyRepository
    // for range queries.
    instance.entryRepository = bodyMetricsStorageProvider.get();
    instance.valueExtractor = valueExtractorProvider.get();
    // Both this class and the presenter resolve the selected metric through the same settings key,
    // so they agree even if they hold different SelectedMetric instances.
    instance.selectedMetric = selectedMetricProvider.get();
    // The selector holds the selected time-frame index that selectRange changes.
    instance.rangeSelector = rangeSelectorProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ProgressStatistics> create(Provider<BodyMetricsRepository> bodyMetricsRepositoryProvider, Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricsStorage> bodyMetricsStorageProvider, Provider<BodyMetricFormatter> valueExtractorProvider, Provider<SelectedMetric> selectedMetricProvider, Provider<TimeFrameSelector> rangeSelectorProvider) {
    return new ProgressStatisticsMembersInjector(bodyMetricsRepositoryProvider, bodyMetricMapperProvider, bodyMetricsStorageProvider, valueExtractorProvider, selectedMetricProvider, rangeSelectorProvider);
  }
}
