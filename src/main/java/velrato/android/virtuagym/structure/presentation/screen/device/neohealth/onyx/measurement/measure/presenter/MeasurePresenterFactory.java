package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.presenter;

public final class MeasurePresenterFactory implements b.a.a_2 {
  private final b.a_2<MeasurePresenter> injector;

  public MeasurePresenterFactory(b.a_2<MeasurePresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public Object a() {
    return provide();
  }

  /**
   * Each call creates a new presenter and runs the injector on it before handing it out.
   */
  public MeasurePresenter provide() {
    MeasurePresenter presenter = new MeasurePresenter();
    injector.a(presenter);
    return presenter;
  }

  public static b.a.a_2<MeasurePresenter> create(b.a_2<MeasurePresenter> injector) {
    return new MeasurePresenterFactory(injector);
  }
}
