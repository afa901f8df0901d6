package velrato.android.common.structure.data.api;

public final class ApiRequestFactory implements b.a.a_2<ApiRequest> {
  private final b.a_2<ApiRequest> injector;

  public ApiRequestFactory(b.a_2<ApiRequest> injector) {
    // Checked only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  /**
   * Members are injected right after construction, so errorHandler is set before the instance is
   * returned.
   */
  @Override public ApiRequest a() {
    ApiRequest instance = new ApiRequest();
    injector.a(instance);
    return instance;
  }

  public static b.a.a_2<ApiRequest> create(b.a_2<ApiRequest> injector) {
    return new ApiRequestFactory(injector);
  }
}
