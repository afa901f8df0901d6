/*
 * Dagger MembersInjector for BannerListUseCase. It first lets the ApiService injector fill the
 * inherited members, then sets the response parser and banner mapper from their Providers. Every
 * injectMembers call asks the providers again, so whether two use cases share these objects
 * depends on how the providers are bound.
 */
package velrato.android.virtuagym.structure.domain.api.banner.usecase;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.service.ApiService;
import velrato.android.virtuagym.structure.domain.api.banner.response.BannerResponseProvider;
import velrato.android.virtuagym.structure.domain.model.banner.BannerMapper;

public final class BannerListUseCaseInjector implements MembersInjector<BannerListUseCase> {
  /**
   * Fills the members declared on ApiService, which this use case inherits.
   */
  private final MembersInjector<ApiService> supertypeInjector;
  private final Provider<BannerResponseProvider> responseProvider;
  private final Provider<BannerMapper> modelProvider;

  public BannerListUseCaseInjector(MembersInjector<ApiService> supertypeInjector, Provider<BannerResponseProvider> responseProvider, Provider<BannerMapper> modelProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public void injectMembers(BannerListUseCase instance) {
    // A null target fails at once with a NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are set first, before the subclass fields below.
    supertypeInjector.injectMembers(instance);
    // Each field receives whatever its provider returns at this call.
    instance.response = responseProvider.get();
    instance.modelMapper = modelProvider.get();
  }

  public static MembersInjector<BannerListUseCase> create(MembersInjector<ApiService> supertypeInjector, Provider<BannerResponseProvider> responseProvider, Provider<BannerMapper> modelProvider) {
    return new BannerListUseCaseInjector(supertypeInjector, responseProvider, modelProvider);
  }
}
