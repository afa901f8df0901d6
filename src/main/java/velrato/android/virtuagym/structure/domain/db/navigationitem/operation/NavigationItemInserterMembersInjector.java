/*
 * Dagger members injector for NavigationItemInserter. After a null check it runs the
 * TransactionIntQuery injector, then sets mapper from its provider. It writes the mapper field
 * directly, which requires that field to be non-private.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.TransactionIntQuery;
import velrato.android.virtuagym.structure.domain.model.club.navigationitem.NavigationItemMapper;

import javax.inject.Provider;

public final class NavigationItemInserterMembersInjector implements MembersInjector<NavigationItemInserter> {
  private final MembersInjector<TransactionIntQuery> superInjector;
  private final Provider<NavigationItemMapper> mapperProvider;

  public NavigationItemInserterMembersInjector(MembersInjector<TransactionIntQuery> superInjector, Provider<NavigationItemMapper> mapperProvider) {  
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(NavigationItemInserter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so the inherited part is complete before mapper is
    // set; each call asks the provider for a value anew.
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<NavigationItemInserter> create(MembersInjector<TransactionIntQuery> superInjector, Provider<NavigationItemMapper> mapperProvider) {
    return new NavigationItemInserterMembersInjector(superInjector, mapperProvider);
  }
}
