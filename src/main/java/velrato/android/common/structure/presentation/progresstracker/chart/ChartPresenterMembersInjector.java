package velrato.android.common.structure.presentation.progresstracker.chart;

import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerFragment2;
import velrato.android.common.structure.presentation.progresstracker.statistics.ProgressStatistics;

/**
 * Writes ChartPresenter's package-private fields. This is why it must stay in the same package as
 * the presenter.
 */
public final class ChartPresenterMembersInjector implements b.a_2<ChartPresenter> {
  private final c.a.a_2<ProgressStatistics> bodyMetricInteractorProvider;
  private final c.a.a_2<BodyMetricValueFormatter> entryFormatterProvider;
  private final c.a.a_2<DurationAxisFormatter> durationFormatterProvider;
  private final c.a.a_2<MetricValueFormatter> valueFormatterProvider;
  private final c.a.a_2<DateFormatter> dateFormatterProvider;
  private final c.a.a_2<ProgressTrackerFragment2> measurementsRepositoryProvider;
  private final c.a.a_2<ProgressTrackerActivity> entriesRepositoryProvider;
  
  /**
   * Each provider is stored for later and is not called here, so nothing is created until an
   * instance is injected.
   */
  public ChartPresenterMembersInjector(c.a.a_2<ProgressStatistics> bodyMetricInteractorProvider, c.a.a_2<BodyMetricValueFormatter> entryFormatterProvider, c.a.a_2<DurationAxisFormatter> durationFormatterProvider, c.a.a_2<MetricValueFormatter> valueFormatterProvider, c.a.a_2<DateFormatter> dateFormatterProvider, c.a.a_2<ProgressTrackerFragment2> measurementsRepositoryProvider, c.a.a_2<ProgressTrackerActivity> entriesRepositoryProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null provider shows up as a
    // NullPointerException on the first injection.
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
    assert measurementsRepositoryProvider != null;
    this.measurementsRepositoryProvider = measurementsRepositoryProvider;
    assert entriesRepositoryProvider != null;
    this.entriesRepositoryProvider = entriesRepositoryProvider;
  }

  @Override
  public void a(ChartPresenter instance) {
    // Fails with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's a() is called once for every instance injected. attachView relies on all
    // seven fields being set, including both repositories.
    instance.bodyMetricInteractor = bodyMetricInteractorProvider.a();
    instance.entryFormatter = entryFormatterProvider.a();
    instance.durationFormatter = durationFormatterProvider.a();
    instance.valueFormatter = valueFormatterProvider.a();
    instance.dateFormatter = dateFormatterProvider.a();
    instance.measurementsRepository = measurementsRepositoryProvider.a();
    instance.entriesRepository = entriesRepositoryProvider.a();
  }

  public static b.a_2<ChartPresenter> create(c.a.a_2<ProgressStatistics> bodyMetricInteractorProvider, c.a.a_2<BodyMetricValueFormatter> entryFormatterProvider, c.a.a_2<DurationAxisFormatter> durationFormatterProvider, c.a.a_2<MetricValueFormatter> valueFormatterProvider, c.a.a_2<DateFormatter> dateFormatterProvider, c.a.a_2<ProgressTrackerFragment2> measurementsRepositoryProvider, c.a.a_2<ProgressTrackerActivity> entriesRepositoryProvider) {  
    return new ChartPresenterMembersInjector(bodyMetricInteractorProvider, entryFormatterProvider, durationFormatterProvider, valueFormatterProvider, dateFormatterProvider, measurementsRepositoryProvider, entriesRepositoryProvider);
  }
}
