/*
 * Builds BodyMetricDefinitionSyncTask instances for Dagger. Each get constructs a new task with
 * the empty constructor and then runs the members injector on it, which sets the inherited
 * SyncTask fields and the download field before the task is returned.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionSyncTaskFactory implements Factory<BodyMetricDefinitionSyncTask> {
  private final MembersInjector<BodyMetricDefinitionSyncTask> membersInjector;

  public BodyMetricDefinitionSyncTaskFactory(
      MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {
    // Checked only when assertions are enabled; a null injector otherwise fails inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionSyncTask get() {
    BodyMetricDefinitionSyncTask instance = new BodyMetricDefinitionSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionSyncTask> create(
      MembersInjector<BodyMetricDefinitionSyncTask> membersInjector) {
    return new BodyMetricDefinitionSyncTaskFactory(membersInjector);
  }
}
