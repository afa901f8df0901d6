/*
 * Sets the banner use case and banner store on a BannerDownloader, taking one value from each of
 * its two providers on every injectMembers call.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.api.banner.usecase.BannerListUseCase;
import velrato.android.virtuagym.structure.domain.banner.BannerStore;

import javax.inject.Provider;

public final class BannerDownloader_MembersInjector implements MembersInjector<BannerDownloader> {
  private final Provider<BannerListUseCase> bannerApiProvider;
  private final Provider<BannerStore> bannerStoreProvider;

  public BannerDownloader_MembersInjector(Provider<BannerListUseCase> bannerApiProvider, Provider<BannerStore> bannerStoreProvider) {  
    // Evaluated only when Java assertions are enabled. Otherwise a null provider fails later in
    // injectMembers.
    assert bannerApiProvider != null;
    this.bannerApiProvider = bannerApiProvider;
    assert bannerStoreProvider != null;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  @Override
  public void injectMembers(BannerDownloader instance) {
    // Rejects null targets before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bannerApi = bannerApiProvider.get();
    // BannerPartitioner reaches this store through the downloader, so it must be set before the
    // downloader is subscribed.
    instance.bannerStore = bannerStoreProvider.get();
  }

  public static MembersInjector<BannerDownloader> create(Provider<BannerListUseCase> bannerApiProvider, Provider<BannerStore> bannerStoreProvider) {  
      return new BannerDownloader_MembersInjector(bannerApiProvider, bannerStoreProvider);
  }
}
