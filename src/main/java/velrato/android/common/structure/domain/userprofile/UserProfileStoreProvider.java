/*
 * Dagger factory that creates a UserProfileStore with its no-argument constructor and runs member
 * injection on it, returning a new store on each get.
 */
package velrato.android.common.structure.domain.userprofile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileStoreProvider implements Factory<UserProfileStore> {
  private final MembersInjector<UserProfileStore> userProfileStoreInjector;

  public UserProfileStoreProvider(MembersInjector<UserProfileStore> userProfileStoreInjector) {  
    assert userProfileStoreInjector != null;
    this.userProfileStoreInjector = userProfileStoreInjector;
  }

  @Override
  public UserProfileStore get() {  
    UserProfileStore store = new UserProfileStore();
    // Injection runs after construction, so any injected members are set before the store is
    // handed out.
    userProfileStoreInjector.injectMembers(store);
    return store;
  }

  public static Factory<UserProfileStore> create(MembersInjector<UserProfileStore> userProfileStoreInjector) {  
      return new UserProfileStoreProvider(userProfileStoreInjector);
  }
}
