/*
 * Factory that creates a new ClubLoader on each get call and injects its fields before returning
 * it, so every caller gets its own fully wired loader. create wraps a members injector into this
 * factory.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubLoaderProvider implements Factory<ClubLoader> {
  private final MembersInjector<ClubLoader> loaderInjector;

  @Override
  public ClubLoader get() {  
    return createLoader();
  }

  public ClubLoaderProvider(MembersInjector<ClubLoader> loaderInjector) {  
    assert loaderInjector != null;
    this.loaderInjector = loaderInjector;
  }

  public ClubLoader createLoader() {
    ClubLoader beans = new ClubLoader();
    loaderInjector.injectMembers(beans);
    return beans;
  }

  public static Factory<ClubLoader> create(MembersInjector<ClubLoader> loaderInjector) {  
    return new ClubLoaderProvider(loaderInjector);
  }
}
