package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.view;

import android.support.v4.app.Fragment;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter2.MeasurementPresenter;

/**
 * Sets the fragment's presenter field. Each fragment gets its own presenter from
 * presenterProvider.
 */
public final class MeasurementFragmentMembersInjector implements b.a_2<MeasurementFragment> {
  private final b.a_2<Fragment> fragmentMembersInjector;
  private final c.a.a_2<MeasurementPresenter> presenterProvider;

  /**
   * assert only runs with assertions enabled. Otherwise a null is found only in a().
   */
  public MeasurementFragmentMembersInjector(b.a_2<Fragment> fragmentMembersInjector, c.a.a_2<MeasurementPresenter> presenterProvider) {
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(MeasurementFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Fragment-level injection runs first, then this class's own field.
    fragmentMembersInjector.a(instance);
    instance.presenter = presenterProvider.a();
  }

  public static b.a_2<MeasurementFragment> create(b.a_2<Fragment> fragmentMembersInjector, c.a.a_2<MeasurementPresenter> presenterProvider) {
    return new MeasurementFragmentMembersInjector(fragmentMembersInjector, presenterProvider);
  }
}
