package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.model;

public final class MeasurePollerFactory implements b.a.a_2 {
  private final b.a_2<MeasurePoller> injector;

  public MeasurePollerFactory(b.a_2<MeasurePoller> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public Object a() {
    return provide();
  }

  /**
   * Each call builds a new poller and fills it through the injector before returning it.
   */
  public MeasurePoller provide() {
    MeasurePoller poller = new MeasurePoller();
    injector.a(poller);
    return poller;
  }

  public static b.a.a_2<MeasurePoller> create(b.a_2<MeasurePoller> injector) {
    return new MeasurePollerFactory(injector);
  }
}
