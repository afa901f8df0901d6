package velrato.android.common.structure.domain.bodymetrics;

public final class BodyMetricsStorageFactory implements
        b.a.a_2<BodyMetricsStorage> {
  /**
   * Builds a new BodyMetricsStorage on every call and runs the given provider on it before
   * returning it.
   */
  private final b.a_2<BodyMetricsStorage> provider;

  @Override
  public BodyMetricsStorage a() {
    return create();
  }

  public BodyMetricsStorageFactory(b.a_2<BodyMetricsStorage> provider) {
    // The assert only runs when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public BodyMetricsStorage create() {
    BodyMetricsStorage instance = new BodyMetricsStorage();
    provider.a(instance);
    return instance;
  }

  public static b.a.a_2<BodyMetricsStorage> ofProvider(b.a_2<BodyMetricsStorage> provider) {
    return new BodyMetricsStorageFactory(provider);
  }
}
