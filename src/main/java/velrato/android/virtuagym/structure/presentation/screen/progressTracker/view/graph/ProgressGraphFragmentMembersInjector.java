package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.progresstracker.chart.ChartPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment;

/**
 * Fills the graph fragment's base members first, then its chart presenter.
 */
public final class ProgressGraphFragmentMembersInjector implements MembersInjector<ProgressGraphFragment> {
  private final MembersInjector<ProgressTrackerGraphFragment> supertypeInjector;
  private final Provider<ChartPresenter> presenter2Provider;

  public ProgressGraphFragmentMembersInjector(MembersInjector<ProgressTrackerGraphFragment> supertypeInjector, Provider<ChartPresenter> presenter2Provider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenter2Provider != null;
    this.presenter2Provider = presenter2Provider;
  }

  @Override
  public void injectMembers(ProgressGraphFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter2 = presenter2Provider.get();
  }

  public static MembersInjector<ProgressGraphFragment> create(MembersInjector<ProgressTrackerGraphFragment> supertypeInjector, Provider<ChartPresenter> presenter2Provider) {
    return new ProgressGraphFragmentMembersInjector(supertypeInjector, presenter2Provider);
  }
}
