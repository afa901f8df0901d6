/*
 * Injects a CleanBannersTask by running the CleanTask injector first and then setting banners from
 * the BannerStore provider. Construction asserts that both collaborators are non-null, and create
 * is a static shortcut for the constructor.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.banner.BannerStore;

public final class CleanBannersTaskMembersInjector implements MembersInjector<CleanBannersTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<BannerStore> bannerStoreProvider;

  public CleanBannersTaskMembersInjector(
      MembersInjector<CleanTask> superInjector, Provider<BannerStore> bannerStoreProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert bannerStoreProvider != null;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  @Override
  public void injectMembers(CleanBannersTask instance) {
    // A null task fails here, before either the injector or the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // A BannerStore is fetched from the provider on each injection; whether it is shared depends
    // on its binding.
    instance.banners = bannerStoreProvider.get();
  }

  public static MembersInjector<CleanBannersTask> create(
      MembersInjector<CleanTask> superInjector, Provider<BannerStore> bannerStoreProvider) {
    return new CleanBannersTaskMembersInjector(superInjector, bannerStoreProvider);
  }
}
