/*
 * Builds ClubSyncTask instances for Dagger. Each get constructs a new task and runs the members
 * injector, which sets the inherited and club-specific fields.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSyncTaskFactory implements Factory<ClubSyncTask> {
  private final MembersInjector<ClubSyncTask> membersInjector;

  public ClubSyncTaskFactory(MembersInjector<ClubSyncTask> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubSyncTask get() {
    ClubSyncTask instance = new ClubSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubSyncTask> create(MembersInjector<ClubSyncTask> membersInjector) {
    return new ClubSyncTaskFactory(membersInjector);
  }
}
