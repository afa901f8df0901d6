/*
 * Injects a MeasurementFragment by first running the base Fragment injector and then setting its
 * presenter from a provider. It has to run before onViewCreated, which calls initialize on that
 * presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.support.v4.app.Fragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeasurementFragmentMembersInjector implements MembersInjector<MeasurementFragment> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<MeasurementPresenter> presenterProvider;

  /**
   * assert only runs with assertions enabled. Otherwise a null is found only in injectMembers().
   */
  public MeasurementFragmentMembersInjector(MembersInjector<Fragment> fragmentMembersInjector, Provider<MeasurementPresenter> presenterProvider) {
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeasurementFragment instance) {
    // A null target throws before the base injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base Fragment injection runs first, so the presenter is always the last field set.
    fragmentMembersInjector.injectMembers(instance);
    // Each injection asks the provider for a presenter; whether it is new or shared depends on how
    // that provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MeasurementFragment> create(MembersInjector<Fragment> fragmentMembersInjector, Provider<MeasurementPresenter> presenterProvider) {
    return new MeasurementFragmentMembersInjector(fragmentMembersInjector, presenterProvider);
  }
}
