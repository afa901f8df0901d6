/*
 * Builds BannerSyncTask objects. provide creates the task and has the MembersInjector set its
 * base-class and downloader fields. get forwards to provide, returning a distinct task each time.
 */
package velrato.android.virtuagym.structure.domain.sync.task.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerSyncTask_Factory implements Factory {
  private final MembersInjector<BannerSyncTask> provider;

  @Override
  public Object get() {
    return provide();
  }
  
  public BannerSyncTask_Factory(MembersInjector<BannerSyncTask> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public BannerSyncTask provide() {
    BannerSyncTask instance = new BannerSyncTask();
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerSyncTask> create(MembersInjector<BannerSyncTask> provider) {
    return new BannerSyncTask_Factory(provider);
  }
}
