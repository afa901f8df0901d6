package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary;

import velrato.android.common.structure.presentation.progresstracker.history.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.adapter.ProgressTrackerListFragment;

/**
 * Fills summaryPresenter and chartPresenter of a ProgressSummaryFragment, after the parent list
 * fragment's fields.
 */
public final class ProgressSummaryFragmentMembersInjector implements b.a_2<ProgressSummaryFragment> {
  private final b.a_2<ProgressTrackerListFragment> parentInjector;
  private final c.a.a_2<HistoryPresenter> presenterProvider;
  private final c.a.a_2<ProgressTrackerAdapter> chartPresenterProvider;

  public ProgressSummaryFragmentMembersInjector(
      b.a_2<ProgressTrackerListFragment> parentInjector,
      c.a.a_2<HistoryPresenter> presenterProvider,
      c.a.a_2<ProgressTrackerAdapter> chartPresenterProvider) {  
    // Checked only when assertions are enabled, so a null source can still be stored.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert chartPresenterProvider != null;
    this.chartPresenterProvider = chartPresenterProvider;
  }

  @Override
  public void a(ProgressSummaryFragment instance) {
    // A null target fails here, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields come first, then this class's two fields, each from its own a() call.
    parentInjector.a(instance);
    instance.summaryPresenter = presenterProvider.a();
    instance.chartPresenter = chartPresenterProvider.a();
  }

  public static b.a_2<ProgressSummaryFragment> create(
      b.a_2<ProgressTrackerListFragment> parentInjector,
      c.a.a_2<HistoryPresenter> presenterProvider,
      c.a.a_2<ProgressTrackerAdapter> chartPresenterProvider) {  
      return new ProgressSummaryFragmentMembersInjector(parentInjector, presenterProvider, chartPresenterProvider);
  }
}
