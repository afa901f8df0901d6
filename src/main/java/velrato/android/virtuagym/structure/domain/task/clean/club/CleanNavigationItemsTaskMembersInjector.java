/*
 * Fills a CleanNavigationItemsTask: the CleanTask injector runs first, then navigationItems is set
 * from the NavigationItemRepository provider. The task's call dereferences that field, so
 * injection must come before subscription. Construction asserts that both collaborators are
 * non-null, and create is a static shortcut.
 */
package velrato.android.virtuagym.structure.domain.task.clean.club;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.virtuagym.structure.domain.task.clean.CleanTask;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemRepository;

public final class CleanNavigationItemsTaskMembersInjector
    implements MembersInjector<CleanNavigationItemsTask> {
  private final MembersInjector<CleanTask> superInjector;

  private final Provider<NavigationItemRepository> navigationItemRepositoryProvider;

  public CleanNavigationItemsTaskMembersInjector(
      MembersInjector<CleanTask> superInjector,
      Provider<NavigationItemRepository> navigationItemRepositoryProvider) {
    // These checks do nothing unless JVM assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert navigationItemRepositoryProvider != null;
    this.navigationItemRepositoryProvider = navigationItemRepositoryProvider;
  }

  @Override
  public void injectMembers(CleanNavigationItemsTask instance) {
    // Null is rejected explicitly, so neither the injector nor the provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // The repository is fetched on each injection; whether it is shared depends on the binding.
    instance.navigationItems = navigationItemRepositoryProvider.get();
  }

  public static MembersInjector<CleanNavigationItemsTask> create(
      MembersInjector<CleanTask> superInjector,
      Provider<NavigationItemRepository> navigationItemRepositoryProvider) {
    return new CleanNavigationItemsTaskMembersInjector(
        superInjector, navigationItemRepositoryProvider);
  }
}
