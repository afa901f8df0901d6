/*
 * Yields a newly built BannerDownloader per request. provide constructs it and lets the
 * MembersInjector set its use case and store, and get returns provide's result.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerDownloader_Factory implements Factory {
  private final MembersInjector<BannerDownloader> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public BannerDownloader_Factory(MembersInjector<BannerDownloader> provider) {
    // Enforced only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public BannerDownloader provide() {
    BannerDownloader instance = new BannerDownloader();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerDownloader> create(MembersInjector<BannerDownloader> provider) {
    return new BannerDownloader_Factory(provider);
  }
}
