/*
 * Provides BannerStore instances for Dagger by constructing one and running the supplied members
 * injector on it, so a fresh store is returned on each get.
 */
package velrato.android.virtuagym.structure.domain.banner;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BannerStoreFactory implements Factory<BannerStore> {
  private final MembersInjector<BannerStore> store;

  public BannerStoreFactory(MembersInjector<BannerStore> store) {
    assert store != null;
    this.store = store;
  }

  @Override
  public BannerStore get() {
    BannerStore instance = new BannerStore();
    store.injectMembers(instance);
    return instance;
  }

  public static Factory<BannerStore> create(MembersInjector<BannerStore> store) {
    return new BannerStoreFactory(store);
  }
}
