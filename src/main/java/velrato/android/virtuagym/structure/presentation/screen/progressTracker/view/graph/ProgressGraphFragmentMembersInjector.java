/*
 * Injects a ProgressGraphFragment in two steps. The fields it inherits from
 * ProgressTrackerGraphFragment go through a separate supertype injector, then chartPresenter is
 * set from a provider. The static create method takes the same two arguments as the constructor.
 */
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
  private final Provider<ChartPresenter> chartPresenterProvider;

  public ProgressGraphFragmentMembersInjector(MembersInjector<ProgressTrackerGraphFragment> supertypeInjector, Provider<ChartPresenter> chartPresenterProvider) {
    // Both checks are assertions only, so with assertions off null values are stored and fail
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chartPresenterProvider != null;
    this.chartPresenterProvider = chartPresenterProvider;
  }

  @Override
  public void injectMembers(ProgressGraphFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment is passed as its supertype, which the base injector accepts because
    // ProgressGraphFragment is a ProgressTrackerGraphFragment. This step runs before
    // chartPresenter is set, so the base fields are already filled when the subclass field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is called on each injection, so fragments share a presenter only if the
    // provider returns the same object.
    instance.chartPresenter = chartPresenterProvider.get();
  }

  public static MembersInjector<ProgressGraphFragment> create(MembersInjector<ProgressTrackerGraphFragment> supertypeInjector, Provider<ChartPresenter> chartPresenterProvider) {
    return new ProgressGraphFragmentMembersInjector(supertypeInjector, chartPresenterProvider);
  }
}
