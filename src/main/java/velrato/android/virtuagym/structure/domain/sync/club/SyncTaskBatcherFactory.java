/*
 * Builds a SyncTaskBatcher with its no-argument constructor and runs the stored members injector
 * on it at once, so every get call returns a new batcher whose club and task fields are already
 * set.
 */
package velrato.android.virtuagym.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Produces SyncTaskBatcher instances; ClubSyncTask comes from
 * ClubSyncTaskFactory.
 */
public final class SyncTaskBatcherFactory implements Factory<SyncTaskBatcher> {
  private final MembersInjector<SyncTaskBatcher> membersInjector;

  public SyncTaskBatcherFactory(MembersInjector<SyncTaskBatcher> membersInjector) {
    // Checked only with assertions enabled; otherwise a null injector fails on the first get call.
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
    return new SyncTaskBatcherFactory(membersInjector);
  }
}
