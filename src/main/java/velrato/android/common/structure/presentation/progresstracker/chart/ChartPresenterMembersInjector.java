/*
 * Fills the seven package-visible dependency fields of a ChartPresenter from javax.inject
 * providers. ChartPresenterProvider passes each presenter it builds to injectMembers before
 * handing it out, so the fields are set before attachView runs. The providers are stored at
 * construction and read only when injectMembers runs, once per presenter.
 */
package velrato.android.common.structure.presentation.progresstracker.chart;

import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import velrato.android.common.structure.presentation.progresstracker.statistics.ProgressStatistics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChartPresenterMembersInjector implements MembersInjector<ChartPresenter> {
  /**
   * One provider per presenter field, kept in the same order as the constructor and create
   * parameters.
   */
  private final Provider<ProgressStatistics> bodyMetricInteractorProvider;
  private final Provider<BodyMetricValueFormatter> entryFormatterProvider;
  private final Provider<DurationAxisFormatter> durationFormatterProvider;
  private final Provider<MetricValueFormatter> valueFormatterProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider;
  private final Provider<ProgressTrackerActivity> entriesRepositoryProvider;
  
  /**
   * The asserts check only when Java assertions are enabled. With them off, a null provider is
   * stored and fails later, when injectMembers calls get on it.
   */
  public ChartPresenterMembersInjector(Provider<ProgressStatistics> bodyMetricInteractorProvider, Provider<BodyMetricValueFormatter> entryFormatterProvider, Provider<DurationAxisFormatter> durationFormatterProvider, Provider<MetricValueFormatter> valueFormatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider, Provider<ProgressTrackerActivity> entriesRepositoryProvider) {  
    assert bodyMetricInteractorProvider != null;
    this.bodyMetricInteractorProvider = bodyMetricInteractorProvider;
    assert entryFormatterProvider != null;
    this.entryFormatterProvider = entryFormatterProvider;
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert valueFormatterProvider != null;
    this.valueFormatterProvider = valueFormatterProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
    assert progressTrackerNotifierProvider != null;
    this.progressTrackerNotifierProvider = progressTrackerNotifierProvider;
    assert entriesRepositoryProvider != null;
    this.entriesRepositoryProvider = entriesRepositoryProvider;
  }

  @Override
  public void injectMembers(ChartPresenter instance) {
    // A null presenter is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once for every instance injected. attachView relies on all
    // seven fields being set, including both repositories.
    instance.bodyMetricInteractor = bodyMetricInteractorProvider.get();
    // Fields are set one at a time; if a provider throws, the fields before it stay set and the
    // rest stay null.
    instance.entryFormatter = entryFormatterProvider.get();
    instance.durationFormatter = durationFormatterProvider.get();
    instance.valueFormatter = valueFormatterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
    // The notifier and the entries source are the two objects that attachView registers observers
    // with.
    instance.progressTrackerNotifier = progressTrackerNotifierProvider.get();
    instance.entriesRepository = entriesRepositoryProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, with the same argument order and checks.
   */
  public static MembersInjector<ChartPresenter> create(Provider<ProgressStatistics> bodyMetricInteractorProvider, Provider<BodyMetricValueFormatter> entryFormatterProvider, Provider<DurationAxisFormatter> durationFormatterProvider, Provider<MetricValueFormatter> valueFormatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider, Provider<ProgressTrackerActivity> entriesRepositoryProvider) {  
    return new ChartPresenterMembersInjector(bodyMetricInteractorProvider, entryFormatterProvider, durationFormatterProvider, valueFormatterProvider, dateFormatterProvider, progressTrackerNotifierProvider, entriesRepositoryProvider);
  }
}
