/*
 * Fills the apiRequest field of an ApiService from a Provider of ApiRequest; injectMembers has to
 * run before request or combineRequests, which both call through that field.
 */
package velrato.android.common.structure.data.api.service;

import velrato.android.common.structure.data.api.ApiRequest;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiServiceMembersInjector implements MembersInjector<ApiService> {
  private final Provider<ApiRequest> apiRequestProvider;

  public ApiServiceMembersInjector(Provider<ApiRequest> apiRequestProvider) {
    assert apiRequestProvider != null;
    this.apiRequestProvider = apiRequestProvider;
  }

  @Override public void injectMembers(ApiService instance) {
    // Rejects a null instance with an explicit message before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiRequest = apiRequestProvider.get();
  }

  public static MembersInjector<ApiService> create(Provider<ApiRequest> apiRequestProvider) {
    return new ApiServiceMembersInjector(apiRequestProvider);
  }
}
