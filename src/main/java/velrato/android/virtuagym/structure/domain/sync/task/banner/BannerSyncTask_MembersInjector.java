/*
 * Injects a BannerSyncTask by first running the SyncTask supertype injector on it and then setting
 * its bannerDownloader from the stored provider.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.sync.activitydefinition.SyncTask;

import javax.inject.Provider;

public final class BannerSyncTask_MembersInjector implements MembersInjector<BannerSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<BannerDownloader> bannerDownloaderProvider;

  public BannerSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<BannerDownloader> bannerDownloaderProvider) {  
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bannerDownloaderProvider != null;
    this.bannerDownloaderProvider = bannerDownloaderProvider;
  }

  @Override
  public void injectMembers(BannerSyncTask instance) {
    // A null target throws before either the injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // run passes this field to Observable.create, so it must be set before run is called.
    instance.bannerDownloader = bannerDownloaderProvider.get();
  }

  public static MembersInjector<BannerSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<BannerDownloader> bannerDownloaderProvider) {  
      return new BannerSyncTask_MembersInjector(supertypeInjector, bannerDownloaderProvider);
  }
}
