package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Despite its name, this produces SyncTaskBatcher instances; ClubSyncTask comes from
 * ClubSyncTaskFactory2.
 */
public final class ClubSyncTaskFactory implements Factory<SyncTaskBatcher> {
  private final MembersInjector<SyncTaskBatcher> membersInjector;

  public ClubSyncTaskFactory(MembersInjector<SyncTaskBatcher> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SyncTaskBatcher get() {
    SyncTaskBatcher instance = new SyncTaskBatcher();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncTaskBatcher> create(
      MembersInjector<SyncTaskBatcher> membersInjector) {
    return new ClubSyncTaskFactory(membersInjector);
  }
}
