package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter.MeasurePresenter;

/**
 * Injects the Fragment-level members, then MeasureFragment's own presenter field.
 */
public final class MeasureFragmentInjector implements b.a_2<MeasureFragment> {
  private final b.a_2<Fragment> fragmentInjector;
  private final c.a.a_2<MeasurePresenter> presenterProvider;

  public MeasureFragmentInjector(b.a_2<Fragment> fragmentInjector,
      c.a.a_2<MeasurePresenter> presenterProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(MeasureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, then the presenter is set; a null target is rejected before
    // either.
    fragmentInjector.a(instance);
    instance.presenter = presenterProvider.a();
  }

  public static b.a_2<MeasureFragment> create(b.a_2<Fragment> fragmentInjector,
      c.a.a_2<MeasurePresenter> presenterProvider) {
    return new MeasureFragmentInjector(fragmentInjector, presenterProvider);
  }
}
