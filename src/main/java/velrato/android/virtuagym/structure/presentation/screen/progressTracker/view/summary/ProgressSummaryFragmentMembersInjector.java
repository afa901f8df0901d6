/*
 * Fills the two fields of a ProgressSummaryFragment after the ProgressTrackerListFragment injector
 * has set the inherited members. The base injector and both providers are fixed at construction.
 * create is a static wrapper around the constructor that adds nothing.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary;

import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgressSummaryFragmentMembersInjector implements MembersInjector<ProgressSummaryFragment> {
  private final MembersInjector<ProgressTrackerListFragment> parentInjector;
  private final Provider<HistoryPresenter> presenterProvider;
  private final Provider<ProgressTrackerAdapter> chartPresenterProvider;

  public ProgressSummaryFragmentMembersInjector(
      MembersInjector<ProgressTrackerListFragment> parentInjector,
      Provider<HistoryPresenter> presenterProvider,
      Provider<ProgressTrackerAdapter> chartPresenterProvider) {  
    // The asserts check only when assertions are enabled; without them, null arguments are stored
    // as given and fail later in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert chartPresenterProvider != null;
    this.chartPresenterProvider = chartPresenterProvider;
  }

  @Override
  public void injectMembers(ProgressSummaryFragment instance) {
    // A null target throws NullPointerException before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields come first, then this class's two fields, each from its own get() call.
    parentInjector.injectMembers(instance);
    instance.summaryPresenter = presenterProvider.get();
    // The adapter provider feeds the field named chartPresenter, which getAdapter returns.
    instance.chartPresenter = chartPresenterProvider.get();
  }

  public static MembersInjector<ProgressSummaryFragment> create(
      MembersInjector<ProgressTrackerListFragment> parentInjector,
      Provider<HistoryPresenter> presenterProvider,
      Provider<ProgressTrackerAdapter> chartPresenterProvider) {  
      return new ProgressSummaryFragmentMembersInjector(parentInjector, presenterProvider, chartPresenterProvider);
  }
}
