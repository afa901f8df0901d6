/*
 * Dagger Factory for BannerResponseProvider. Each get call constructs a new provider and runs the
 * MembersInjector on it before returning it, and create wraps the constructor.
 */
package velrato.android.virtuagym.structure.domain.api.banner.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerResponseFactory implements Factory<BannerResponseProvider> {
  private final MembersInjector<BannerResponseProvider> bannerResponseProviderMembersInjector;

  public BannerResponseFactory(MembersInjector<BannerResponseProvider> bannerResponseProviderMembersInjector) {  
    // This check is active only when assertions are enabled.
    assert bannerResponseProviderMembersInjector != null;
    this.bannerResponseProviderMembersInjector = bannerResponseProviderMembersInjector;
  }

  @Override 
  public BannerResponseProvider get() {  
    BannerResponseProvider instance = new BannerResponseProvider();
    // Members are injected before the instance leaves get.
    bannerResponseProviderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerResponseProvider> create(MembersInjector<BannerResponseProvider> bannerResponseProviderMembersInjector) {
    return new BannerResponseFactory(bannerResponseProviderMembersInjector);  
  }
}
