/*
 * Fills the three dependency fields of a HistoryPresenter from javax.inject providers. The
 * providers are stored at construction and read only when injectMembers runs.
 */
package velrato.android.common.structure.presentation.progresstracker.history;

import velrato.android.common.structure.presentation.progresstracker.selection.metricdata.ProgressDataProvider;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerActivity;
import velrato.android.common.structure.presentation.progresstracker.selection.screens.ProgressTrackerNotifier;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryPresenterMembersInjector implements MembersInjector<HistoryPresenter> {
  /**
   * Providers are kept in the same order as the constructor and create parameters.
   */
  private final Provider<ProgressDataProvider> entriesInteractorProvider;
  private final Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider;
  private final Provider<ProgressTrackerActivity> entriesRepositoryProvider;
  
  /**
   * The asserts check only with Java assertions enabled. With them off, a null provider is stored
   * and fails later inside injectMembers.
   */
  public HistoryPresenterMembersInjector(Provider<ProgressDataProvider> entriesInteractorProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider, Provider<ProgressTrackerActivity> entriesRepositoryProvider) {  
    assert entriesInteractorProvider != null;
    this.entriesInteractorProvider = entriesInteractorProvider;
    assert progressTrackerNotifierProvider != null;
    this.progressTrackerNotifierProvider = progressTrackerNotifierProvider;
    assert entriesRepositoryProvider != null;
    this.entriesRepositoryProvider = entriesRepositoryProvider;
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    // A null presenter is refused before any provider is called, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per presenter. attachView needs all three fields set,
    // since it reads entries and registers with both repositories.
    instance.entriesInteractor = entriesInteractorProvider.get();
    // If a provider throws, the fields set before it stay set and the rest stay null.
    instance.progressTrackerNotifier = progressTrackerNotifierProvider.get();
    instance.entriesRepository = entriesRepositoryProvider.get();
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<HistoryPresenter> create(Provider<ProgressDataProvider> entriesInteractorProvider, Provider<ProgressTrackerNotifier> progressTrackerNotifierProvider, Provider<ProgressTrackerActivity> entriesRepositoryProvider) {  
    return new HistoryPresenterMembersInjector(entriesInteractorProvider, progressTrackerNotifierProvider, entriesRepositoryProvider);
  }
}
