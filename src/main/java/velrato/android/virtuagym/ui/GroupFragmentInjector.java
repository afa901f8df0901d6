/*
 * Each injectMembers call fetches a value from the provider again. Whether that is the same
 * SyncEventBus each time depends on how the provider is scoped. syncManager is assigned directly,
 * so it must stay visible from this package.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.sync.SyncEventBus;

import javax.inject.Provider;

/**
 * Injects GroupFragment: the UpdateStreamFragment members first, then its own fields from the providers.
 */
public final class GroupFragmentInjector implements MembersInjector<GroupFragment> {
  /**
   * Fills the fields declared in UpdateStreamFragment.
   */
  private final MembersInjector<UpdateStreamFragment> supertypeInjector;

  private final Provider<SyncEventBus> syncManagerProvider;

  public GroupFragmentInjector(MembersInjector<UpdateStreamFragment> supertypeInjector, Provider<SyncEventBus> syncManagerProvider) {
    // Checked only when assertions are enabled. Otherwise a null shows up later as a
    // NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    // Fails fast on null, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The subclass field is set only after the base members.
    instance.syncManager = syncManagerProvider.get();
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<GroupFragment> create(MembersInjector<UpdateStreamFragment> supertypeInjector, Provider<SyncEventBus> syncManagerProvider) {
    return new GroupFragmentInjector(supertypeInjector, syncManagerProvider);
  }
}
