package velrato.android.common.structure.presentation.progresstracker.view;

/**
 * Creates a new adapter on every request and runs the injector on it before returning it. Nothing
 * is cached.
 */
public final class BodyMetricSelectorAdapterFactory implements b.a.a_2<BodyMetricSelectorAdapter> {
  private final b.a_2<BodyMetricSelectorAdapter> adapterInjector;

  public BodyMetricSelectorAdapterFactory(b.a_2<BodyMetricSelectorAdapter> adapterInjector) {  
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
  }

  @Override
  public BodyMetricSelectorAdapter a() {
    return createAdapter();
  }

  public BodyMetricSelectorAdapter createAdapter() {
    BodyMetricSelectorAdapter instance = new BodyMetricSelectorAdapter();
    adapterInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<BodyMetricSelectorAdapter> create(b.a_2<BodyMetricSelectorAdapter> adapterInjector) {
    return new BodyMetricSelectorAdapterFactory(adapterInjector);
  }

}
