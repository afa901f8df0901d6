/*
 * Fills the injectable fields of an ApiRequest in two steps: first the members inherited from
 * BaseRequest, through the parent injector, and then the error handler taken from its provider.
 * Instances come from create() or from the constructor, and both take the same two arguments,
 * which must not be null.
 */
package velrato.android.common.structure.data.api;

import velrato.android.common.structure.data.api.handler.ErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.network.BaseRequest;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiRequestMembersInjector implements MembersInjector<ApiRequest> {
  private final MembersInjector<BaseRequest<ApiResponse>> superInjector;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public ApiRequestMembersInjector(MembersInjector<BaseRequest<ApiResponse>> superInjector,
      Provider<ErrorHandler> errorHandlerProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override public void injectMembers(ApiRequest instance) {
    // A null instance is rejected here with NullPointerException before either injection step
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The provider is asked again for each injected request, so whether requests share one
    // ErrorHandler depends on that provider's scope.
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static MembersInjector<ApiRequest> create(
      MembersInjector<BaseRequest<ApiResponse>> superInjector,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ApiRequestMembersInjector(superInjector, errorHandlerProvider);
  }
}
