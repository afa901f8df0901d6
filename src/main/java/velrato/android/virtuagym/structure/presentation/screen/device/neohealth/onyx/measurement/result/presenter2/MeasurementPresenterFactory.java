package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter2;

/**
 * Builds a fresh presenter on each call, so no presenter instance is shared between fragments.
 */
@SuppressWarnings("unchecked")
public final class MeasurementPresenterFactory implements b.a.a_2<MeasurementPresenter> {
  private final b.a_2<MeasurementPresenter> membersInjector;
  
  /**
   * assert only checks when assertions are enabled. Otherwise a null is stored and fails on the
   * first call to a().
   */
  public MeasurementPresenterFactory(b.a_2<MeasurementPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public MeasurementPresenter a() {
    MeasurementPresenter instance = new MeasurementPresenter();
    // The instance is handed to membersInjector before it is returned, so callers never see it
    // without that step.
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<MeasurementPresenter> create(b.a_2<MeasurementPresenter> membersInjector) {
    return new MeasurementPresenterFactory(membersInjector);
  }
}
