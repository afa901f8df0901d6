/*
 * Injects a CustomNavigationFrontPage by running the RefreshAppBarFragment injector for the
 * inherited fields first, then setting syncManager from the SyncEventBus provider.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;

public final class CustomNavigationFrontPageInjector implements MembersInjector<CustomNavigationFrontPage> {
  private final MembersInjector<RefreshAppBarFragment> baseInjector;
  private final Provider<SyncEventBus> syncManagerProvider;

  public CustomNavigationFrontPageInjector(MembersInjector<RefreshAppBarFragment> baseInjector, Provider<SyncEventBus> syncManagerProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override public void injectMembers(CustomNavigationFrontPage instance) {
    // A null instance fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
  }

  /**
   * Factory that returns a new injector and applies the same assertions as the constructor.
   */
  public static MembersInjector<CustomNavigationFrontPage> create(MembersInjector<RefreshAppBarFragment> baseInjector, Provider<SyncEventBus> syncManagerProvider) {
    return new CustomNavigationFrontPageInjector(baseInjector, syncManagerProvider);
  }
}
