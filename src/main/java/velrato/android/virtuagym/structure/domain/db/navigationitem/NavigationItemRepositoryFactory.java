/*
 * Builds NavigationItemRepository for dagger. Each get() makes a new instance and hands it to the
 * members injector before returning it, so every caller gets its own injected repository. The
 * static create() is a shortcut for the constructor.
 */
package velrato.android.virtuagym.structure.domain.db.navigationitem;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationItemRepositoryFactory implements Factory<NavigationItemRepository> {
  private final MembersInjector<NavigationItemRepository> membersInjector;
  
  public NavigationItemRepositoryFactory(MembersInjector<NavigationItemRepository> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NavigationItemRepository get() {
    return createInstance();
  }

  public NavigationItemRepository createInstance() {
    NavigationItemRepository instance = new NavigationItemRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NavigationItemRepository> create(MembersInjector<NavigationItemRepository> membersInjector) {
    return new NavigationItemRepositoryFactory(membersInjector);
  }
}
