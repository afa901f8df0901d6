/*
 * Injects a MeasureFragment by first running the injector for its Fragment superclass and then
 * setting presenter from the provider. Each injected fragment gets whatever MeasurePresenter the
 * provider returns. The constructor asserts both arguments are non-null when assertions are
 * enabled, and create just calls the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter.MeasurePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeasureFragmentInjector implements MembersInjector<MeasureFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<MeasurePresenter> presenterProvider;

  public MeasureFragmentInjector(MembersInjector<Fragment> fragmentInjector,
      Provider<MeasurePresenter> presenterProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeasureFragment instance) {
    // A null fragment fails here with a clear message, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass's own field.
    fragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MeasureFragment> create(MembersInjector<Fragment> fragmentInjector,
      Provider<MeasurePresenter> presenterProvider) {
    return new MeasureFragmentInjector(fragmentInjector, presenterProvider);
  }
}
