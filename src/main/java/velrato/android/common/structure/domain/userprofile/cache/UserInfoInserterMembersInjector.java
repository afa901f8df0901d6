/*
 * Dagger members injector for UserInfoInserter. It applies the TransactionIntQuery base injector
 * and then sets the package-private userProfileMapper from a provider, which the inserter needs
 * before any insert.
 */
package velrato.android.common.structure.domain.userprofile.cache;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.common.structure.domain.model.user.UserMapper;

public final class UserInfoInserterMembersInjector implements MembersInjector<UserInfoInserter> {
  private final MembersInjector<TransactionIntQuery> baseInjector;
  private final Provider<UserMapper> mapperProvider;

  public UserInfoInserterMembersInjector(MembersInjector<TransactionIntQuery> baseInjector, Provider<UserMapper> mapperProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(UserInfoInserter instance) {  
    // A null instance fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so superclass fields are set before the mapper.
    baseInjector.injectMembers(instance);
    // The provider is called on each injection; whether it returns a shared mapper depends on its
    // scope.
    instance.userProfileMapper = mapperProvider.get();
  }

  public static MembersInjector<UserInfoInserter> create(MembersInjector<TransactionIntQuery> baseInjector, Provider<UserMapper> mapperProvider) {  
      return new UserInfoInserterMembersInjector(baseInjector, mapperProvider);
  }
}
