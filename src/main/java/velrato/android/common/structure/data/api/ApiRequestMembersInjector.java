package velrato.android.common.structure.data.api;

import velrato.android.common.structure.data.api.handler.ErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.network.BaseRequest;

public final class ApiRequestMembersInjector implements b.a_2<ApiRequest> {
  private final b.a_2<BaseRequest<ApiResponse>> superInjector;
  private final c.a.a_2<ErrorHandler> errorHandlerProvider;

  public ApiRequestMembersInjector(b.a_2<BaseRequest<ApiResponse>> superInjector,
      c.a.a_2<ErrorHandler> errorHandlerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override public void a(ApiRequest instance) {
    // Rejects null explicitly instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before this class's own field.
    superInjector.a(instance);
    // The provider is asked on every injection; whether it returns a new handler depends on the
    // provider.
    instance.errorHandler = errorHandlerProvider.a();
  }

  public static b.a_2<ApiRequest> create(
      b.a_2<BaseRequest<ApiResponse>> superInjector,
      c.a.a_2<ErrorHandler> errorHandlerProvider) {
    return new ApiRequestMembersInjector(superInjector, errorHandlerProvider);
  }
}
