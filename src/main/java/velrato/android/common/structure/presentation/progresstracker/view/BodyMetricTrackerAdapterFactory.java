package velrato.android.common.structure.presentation.progresstracker.view;

/**
 * Creates a new tracker adapter on every request and runs the injector on it before returning it.
 * Nothing is cached.
 */
public final class BodyMetricTrackerAdapterFactory implements b.a.a_2<BodyMetricTrackerAdapter> {
  private final b.a_2<BodyMetricTrackerAdapter> adapterInjector;

  public BodyMetricTrackerAdapterFactory(b.a_2<BodyMetricTrackerAdapter> adapterInjector) {  
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
  }

  @Override
  public BodyMetricTrackerAdapter a() {
    return createAdapter();
  }

  public BodyMetricTrackerAdapter createAdapter() {
    BodyMetricTrackerAdapter instance = new BodyMetricTrackerAdapter();
    adapterInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<BodyMetricTrackerAdapter> create(b.a_2<BodyMetricTrackerAdapter> adapterInjector) {
    return new BodyMetricTrackerAdapterFactory(adapterInjector);
  }

}
