package velrato.android.common.structure.presentation.progresstracker.statistics;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.presentation.progresstracker.selection.SelectedMetric;

/**
 * Provider names differ from the fields they fill: entryRepositoryProvider fills
 * historyRepository, entryFactoryProvider fills statisticsCalculator, and
 * statisticsCalculatorProvider fills entryRepository.
 */
public final class ProgressStatisticsMembersInjector implements MembersInjector<ProgressStatistics> {
  private final Provider<BodyMetricsRepository> entryRepositoryProvider;
  private final Provider<BodyMetricMapper> entryFactoryProvider;
  private final Provider<BodyMetricsStorage> statisticsCalculatorProvider;
  private final Provider<BodyMetricFormatter> valueExtractorProvider;
  private final Provider<SelectedMetric> selectedMetricProvider;
  private final Provider<TimeFrameSelector> rangeSelectorProvider;

  public ProgressStatisticsMembersInjector(Provider<BodyMetricsRepository> entryRepositoryProvider, Provider<BodyMetricMapper> entryFactoryProvider, Provider<BodyMetricsStorage> statisticsCalculatorProvider, Provider<BodyMetricFormatter> valueExtractorProvider, Provider<SelectedMetric> selectedMetricProvider, Provider<TimeFrameSelector> rangeSelectorProvider) {
    // These null checks apply only when assertions are enabled.
    assert entryRepositoryProvider != null;
    this.entryRepositoryProvider = entryRepositoryProvider;
    assert entryFactoryProvider != null;
    this.entryFactoryProvider = entryFactoryProvider;
    assert statisticsCalculatorProvider != null;
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    assert valueExtractorProvider != null;
    this.valueExtractorProvider = valueExtractorProvider;
    assert selectedMetricProvider != null;
    this.selectedMetricProvider = selectedMetricProvider;
    assert rangeSelectorProvider != null;
    this.rangeSelectorProvider = rangeSelectorProvider;
  }

  @Override
  public void injectMembers(ProgressStatistics instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyRepository = entryRepositoryProvider.get();
    instance.statisticsCalculator = entryFactoryProvider.get();
    instance.entryRepository = statisticsCalculatorProvider.get();
    instance.valueExtractor = valueExtractorProvider.get();
    instance.selectedMetric = selectedMetricProvider.get();
    instance.rangeSelector = rangeSelectorProvider.get();
  }

  public static MembersInjector<ProgressStatistics> create(Provider<BodyMetricsRepository> entryRepositoryProvider, Provider<BodyMetricMapper> entryFactoryProvider, Provider<BodyMetricsStorage> statisticsCalculatorProvider, Provider<BodyMetricFormatter> valueExtractorProvider, Provider<SelectedMetric> selectedMetricProvider, Provider<TimeFrameSelector> rangeSelectorProvider) {
    return new ProgressStatisticsMembersInjector(entryRepositoryProvider, entryFactoryProvider, statisticsCalculatorProvider, valueExtractorProvider, selectedMetricProvider, rangeSelectorProvider);
  }
}
