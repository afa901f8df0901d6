package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition.chart.BodyCompositionChartPresenter;

/**
 * Sets only the presenter field, after the plain Fragment injector has run.
 */
public final class BodyCompositionFragmentMembersInjector implements b.a_2<BodyCompositionFragment> {
  private final b.a_2<Fragment> fragmentInjector;
  private final c.a.a_2<BodyCompositionChartPresenter> presenterProvider;

  public BodyCompositionFragmentMembersInjector(
      b.a_2<Fragment> fragmentInjector,
      c.a.a_2<BodyCompositionChartPresenter> presenterProvider) {  
    // Checked only when assertions are enabled.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(BodyCompositionFragment instance) {
    // A null target fails before the Fragment injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.a(instance);
    instance.presenter = presenterProvider.a();
  }

  public static b.a_2<BodyCompositionFragment> create(
      b.a_2<Fragment> fragmentInjector,
      c.a.a_2<BodyCompositionChartPresenter> presenterProvider) {  
      return new BodyCompositionFragmentMembersInjector(fragmentInjector, presenterProvider);
  }
}
