/*
 * Dagger Factory for BannerListUseCase. get constructs a use case, runs the MembersInjector on it
 * so its inherited and own fields are set, and returns it, giving a new instance each time. create
 * is a static shortcut for the constructor.
 */
package velrato.android.virtuagym.structure.domain.api.banner.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerListUseCaseFactory implements Factory<BannerListUseCase> {
  private final MembersInjector<BannerListUseCase> bannerListUseCaseMembersInjector;

  public BannerListUseCaseFactory(MembersInjector<BannerListUseCase> bannerListUseCaseMembersInjector) {  
    assert bannerListUseCaseMembersInjector != null;
    this.bannerListUseCaseMembersInjector = bannerListUseCaseMembersInjector;
  }

  @Override 
  public BannerListUseCase get() {  
    BannerListUseCase instance = new BannerListUseCase();
    bannerListUseCaseMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerListUseCase> create(MembersInjector<BannerListUseCase> bannerListUseCaseMembersInjector) {
    return new BannerListUseCaseFactory(bannerListUseCaseMembersInjector);  
  }
}
