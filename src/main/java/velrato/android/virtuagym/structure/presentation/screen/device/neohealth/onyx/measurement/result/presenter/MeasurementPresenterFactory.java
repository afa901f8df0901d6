package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a fresh presenter on each call, so no presenter instance is shared between fragments.
 */
@SuppressWarnings("unchecked")
public final class MeasurementPresenterFactory implements Factory<MeasurementPresenter> {
  private final MembersInjector<MeasurementPresenter> membersInjector;
  
  /**
   * assert only checks when assertions are enabled. Otherwise a null is stored and fails on the
   * first call to get().
   */
  public MeasurementPresenterFactory(MembersInjector<MeasurementPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public MeasurementPresenter get() {
    MeasurementPresenter instance = new MeasurementPresenter();
    // The instance is handed to membersInjector before it is returned, so callers never see it
    // without that step.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeasurementPresenter> create(MembersInjector<MeasurementPresenter> membersInjector) {
    return new MeasurementPresenterFactory(membersInjector);
  }
}
