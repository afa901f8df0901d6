/*
 * Dagger members injector for UserProfileLoader. It applies the DatabaseLoader base injector first
 * and then sets the loader's userProfileMapper from a provider. UserProfileLoaderProvider calls it
 * right after construction.
 */
package velrato.android.common.structure.domain.userprofile;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DatabaseLoader;
import velrato.android.common.structure.domain.model.user.UserMapper;

public final class UserProfileLoaderMembersInjector implements MembersInjector<UserProfileLoader> {
  private final MembersInjector<DatabaseLoader> baseInjector;
  private final Provider<UserMapper> mapperProvider;

  public UserProfileLoaderMembersInjector(MembersInjector<DatabaseLoader> baseInjector, Provider<UserMapper> mapperProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(UserProfileLoader instance) {  
    // A null instance fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so DatabaseLoader fields are ready before the mapper is assigned.
    baseInjector.injectMembers(instance);
    // Fetched from the provider on each injection; whether the mapper is shared depends on the
    // provider's scope.
    instance.userProfileMapper = mapperProvider.get();
  }

  public static MembersInjector<UserProfileLoader> create(MembersInjector<DatabaseLoader> baseInjector, Provider<UserMapper> mapperProvider) {  
      return new UserProfileLoaderMembersInjector(baseInjector, mapperProvider);
  }
}
