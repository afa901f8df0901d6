/*
 * Builds a new ApiRequest on every get() call and hands it to the members injector before
 * returning it, so injected fields are filled before any caller sees the request.
 */
package velrato.android.common.structure.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApiRequestFactory implements Factory<ApiRequest> {
  private final MembersInjector<ApiRequest> injector;

  public ApiRequestFactory(MembersInjector<ApiRequest> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override public ApiRequest get() {
    ApiRequest instance = new ApiRequest();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApiRequest> create(MembersInjector<ApiRequest> injector) {
    return new ApiRequestFactory(injector);
  }
}
