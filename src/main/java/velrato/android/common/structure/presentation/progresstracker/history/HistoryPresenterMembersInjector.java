package velrato.android.common.structure.presentation.progresstracker.history;

import velrato.android.common.structure.presentation.progresstracker.selection.metricdata.ProgressDataProvider;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerFragment2;

/**
 * Writes HistoryPresenter's package-private fields, so it must stay in the history package.
 */
public final class HistoryPresenterMembersInjector implements b.a_2<HistoryPresenter> {
  private final c.a.a_2<ProgressDataProvider> entriesInteractorProvider;
  private final c.a.a_2<ProgressTrackerFragment2> metricsRepositoryProvider;
  private final c.a.a_2<ProgressTrackerActivity> entriesRepositoryProvider;
  
  public HistoryPresenterMembersInjector(c.a.a_2<ProgressDataProvider> entriesInteractorProvider, c.a.a_2<ProgressTrackerFragment2> metricsRepositoryProvider, c.a.a_2<ProgressTrackerActivity> entriesRepositoryProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null provider fails on the
    // first injection.
    assert entriesInteractorProvider != null;
    this.entriesInteractorProvider = entriesInteractorProvider;
    assert metricsRepositoryProvider != null;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    assert entriesRepositoryProvider != null;
    this.entriesRepositoryProvider = entriesRepositoryProvider;
  }

  @Override
  public void a(HistoryPresenter instance) {
    // Fails with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's a() is called once per presenter. attachView needs all three fields set,
    // since it reads entries and registers with both repositories.
    instance.entriesInteractor = entriesInteractorProvider.a();
    instance.metricsRepository = metricsRepositoryProvider.a();
    instance.entriesRepository = entriesRepositoryProvider.a();
  }

  public static b.a_2<HistoryPresenter> create(c.a.a_2<ProgressDataProvider> entriesInteractorProvider, c.a.a_2<ProgressTrackerFragment2> metricsRepositoryProvider, c.a.a_2<ProgressTrackerActivity> entriesRepositoryProvider) {  
    return new HistoryPresenterMembersInjector(entriesInteractorProvider, metricsRepositoryProvider, entriesRepositoryProvider);
  }
}
