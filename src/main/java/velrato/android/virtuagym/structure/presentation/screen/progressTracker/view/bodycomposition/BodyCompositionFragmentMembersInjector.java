/*
 * Sets the presenter field of a BodyCompositionFragment. injectMembers rejects a null target, lets
 * the Fragment-level injector handle inherited members, then assigns presenter from the provider
 * held since construction. create is a static form of the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.BodyCompositionChartPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyCompositionFragmentMembersInjector implements MembersInjector<BodyCompositionFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<BodyCompositionChartPresenter> presenterProvider;

  public BodyCompositionFragmentMembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<BodyCompositionChartPresenter> presenterProvider) {  
    // These asserts check only when assertions are enabled; otherwise null arguments are kept as
    // given.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BodyCompositionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // There is one get() per injection, and the fragment keeps whatever object the provider
    // returns.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BodyCompositionFragment> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<BodyCompositionChartPresenter> presenterProvider) {  
      return new BodyCompositionFragmentMembersInjector(fragmentInjector, presenterProvider);
  }
}
