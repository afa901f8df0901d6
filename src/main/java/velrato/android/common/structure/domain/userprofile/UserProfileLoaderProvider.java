/*
 * Dagger factory that builds a UserProfileLoader with its no-argument constructor and then runs
 * member injection on it. Each get returns a new loader with its mapper set.
 */
package velrato.android.common.structure.domain.userprofile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileLoaderProvider implements Factory<UserProfileLoader> {
  private final MembersInjector<UserProfileLoader> loaderInjector;

  public UserProfileLoaderProvider(MembersInjector<UserProfileLoader> loaderInjector) {  
    assert loaderInjector != null;
    this.loaderInjector = loaderInjector;
  }

  @Override
  public UserProfileLoader get() {  
    UserProfileLoader loader = new UserProfileLoader();
    // Injection must follow construction, because the constructor leaves userProfileMapper unset.
    loaderInjector.injectMembers(loader);
    return loader;
  }

  public static Factory<UserProfileLoader> create(MembersInjector<UserProfileLoader> loaderInjector) {  
      return new UserProfileLoaderProvider(loaderInjector);
  }
}
