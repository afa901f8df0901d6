package velrato.android.common.structure.domain.bodymetrics;

public final class BodyMetricsRepositoryFactory implements
        b.a.a_2<BodyMetricsRepository> {
  /**
   * Builds a new BodyMetricsRepository on every call and runs the given provider on it before
   * returning it.
   */
  private final b.a_2<BodyMetricsRepository> provider;

  @Override
  public BodyMetricsRepository a() {
    return create();
  }

  public BodyMetricsRepositoryFactory(b.a_2<BodyMetricsRepository> provider) {
    // The assert only runs when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public BodyMetricsRepository create() {
    BodyMetricsRepository instance = new BodyMetricsRepository();
    provider.a(instance);
    return instance;
  }

  public static b.a.a_2<BodyMetricsRepository> ofProvider(b.a_2<BodyMetricsRepository> provider) {
    return new BodyMetricsRepositoryFactory(provider);
  }
}
